// Stand-in for Qt for Android's QtActivity, an engine part that no registry serves: a plain Activity,
// with none of Qt's library loading, splash screen or Ministro handling.
package org.qtproject.qt5.android.bindings;

import android.app.Activity;

public class QtActivity extends Activity
{
}
