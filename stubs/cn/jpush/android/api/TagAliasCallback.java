// Stand-in for the JPush Android SDK (cn.jpush.android), which no registry serves: the outcome of
// setting an alias.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int responseCode, String alias, Set<String> tags);
}
