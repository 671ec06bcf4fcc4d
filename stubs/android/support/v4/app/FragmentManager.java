// Stand-in: the SmartRefreshLayout 2.x jar served on Maven Central is built against the old support library,
// which is not served; this names the support type its classic header reads.
package android.support.v4.app;

import java.util.List;

public abstract class FragmentManager {
    public abstract List<Fragment> getFragments();
}
