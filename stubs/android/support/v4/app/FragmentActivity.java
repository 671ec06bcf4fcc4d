// Stand-in: the SmartRefreshLayout 2.x jar served on Maven Central is built against the old support library,
// which is not served; this names the support type it uses as its androidx successor.
package android.support.v4.app;

public class FragmentActivity extends androidx.fragment.app.FragmentActivity {
}
