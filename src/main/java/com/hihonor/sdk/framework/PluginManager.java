/*
 * Installs a plugin archive and loads it into a class loader that is cached for reuse.
 * installPlugin compares three versions: the installed one from preferences, one parsed from an
 * asset name under "gcjoint", and a downloaded update. It installs the highest of these.
 * getClassLoader and getOrCreateClassLoaderByPath then turn the plugin path into a
 * PathClassLoader, cached by package name and by package name plus version code. A newly built
 * loader is given to every registered content provider proxy. All state is static and shared: the
 * loader and package-info caches, plus lists of plugin activities and provider proxies.
 */
package com.hihonor.sdk.framework;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.hihonor.sdk.framework.activity.IPluginActivity;
import com.hihonor.sdk.framework.provider.PluginProxyProvider;
import com.hihonor.sdk.utils.SdkLogUtil;

import dalvik.system.PathClassLoader;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import s49gmc.s49gmc.shngc.s49gmc.s847gmc.s_c_gc52;
import s49gmc.s49gmc.shngc.s49gmc.s_c_620hnr;
import s49gmc.s49gmc.shngc.s49gmc.s_c_67hnr;
import s49gmc.s49gmc.shngc.s49gmc.s_c_gcgchn;

public class PluginManager {
    private static final String TAG = "PluginManager";
    public static final String PLUGIN_NAME = "hihonor_gcjointsdk.img";
    /**
     * Set on every successful getOrCreateClassLoaderByPath call, whether the loader came from the
     * cache or was just built.
     */
    public static ClassLoader currentClassLoader;

    /**
     * Each loader is stored under two keys: package name plus version code (for example
     * "com.x.plugin" and 12 give "com.x.plugin12") and the bare package name. A lookup by name
     * alone therefore finds whichever version was loaded last.
     */
    private static final HashMap<String, ClassLoader> classLoaderMap = new HashMap();
    /**
     * Keyed by archive path; filled by getOrCreatePkgInfo and not evicted anywhere in this class.
     */
    public static final ConcurrentHashMap<String, PackageInfo> packageInfoMap = new ConcurrentHashMap();
    private static final ArrayList<IPluginActivity> sInstances = new ArrayList();
    private static final ArrayList<PluginProxyProvider> contentProviderProxies = new ArrayList();

    /**
     * Empties LayoutInflater's static constructor cache through reflection, so view classes from a
     * previous plugin loader are not reused. Returns false and logs if the field can't be read.
     */
    private static boolean clearLayoutInflateCache() {
        try {
            Field constructorMapField = LayoutInflater.class.getDeclaredField("sConstructorMap");
            constructorMapField.setAccessible(true);
            HashMap constructorMap = (HashMap)constructorMapField.get(null);
            constructorMap.clear();
            return true;
        } catch (Exception e) {
            SdkLogUtil.e("PluginManager", "clearLayoutInflateCache exception:" + e.getMessage());
            return false;
        }
    }

    /**
     * Resolves the plugin's path through s_c_67hnr.a and delegates, so it shares the same cache.
     */
    public static ClassLoader getClassLoader(Context context, String pluginName) {
        String pluginPath = s_c_67hnr.a(context, pluginName);
        return getOrCreateClassLoaderByPath(context, pluginPath);
    }

    /**
     * Reuses a cached loader for the exact package and version, or builds a new one. Any failure,
     * checked or not, reaches the caller unwrapped.
     */
    public static ClassLoader getOrCreateClassLoaderByPath(Context context, String sourceDir) {
        try {
            ClassLoader loader = null;
            // Throws RuntimeException when package info can't be read; the outer catch rethrows it
            // unchanged.
            PackageInfo packageInfo = getOrCreatePkgInfo(context, sourceDir);
            String versionKey = packageInfo.packageName + packageInfo.versionCode;
            ClassLoader cachedLoader = (ClassLoader)classLoaderMap.get(versionKey);
            // A miss here means this exact version has no loader yet, though an older one may
            // still be cached under the bare name.
            if (cachedLoader == null) {
                cachedLoader = (ClassLoader)classLoaderMap.get(packageInfo.packageName);
                if (cachedLoader != null) {
                    // another version of this package was loaded before; drop its cached view constructors
                    clearLayoutInflateCache();
                    // Both keys of the old loader are dropped, so loading that version again builds a fresh loader.
                    while (classLoaderMap.values().remove(cachedLoader)) {
                        // each call removes one entry mapped to the old loader
                    }
                }

                Map<String, Integer> versionMap = s_c_67hnr.a;
                // getDir creates the private "lib" directory if needed; getCanonicalPath may throw
                // IOException, which the outer catch rethrows.
                String libDir = context.getDir("lib", 0).getCanonicalPath();

                // The host's class loader is the parent, so with normal parent delegation host
                // classes take precedence over same-named plugin classes.
                loader = new PathClassLoader(sourceDir, libDir, context.getClassLoader());
                // Both keys are stored before resources and providers are set up, so a later
                // failure still leaves this loader cached.
                classLoaderMap.put(versionKey, loader);
                classLoaderMap.put(packageInfo.packageName, loader);
                s_c_gc52.a(context, context.getResources(), sourceDir);
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                // The cached package info now reports the archive path as its source.
                applicationInfo.sourceDir = sourceDir;
                applicationInfo.publicSourceDir = sourceDir;

                // Only proxies already registered through add(PluginProxyProvider) get this
                // loader; proxies added later are not activated by this path.
                Iterator<PluginProxyProvider> iterator = contentProviderProxies.iterator();

                while(iterator.hasNext()) {
                    PluginProxyProvider provider = iterator.next();
                    provider.createAndActivateRealContentProvider(loader);
                }
            } else {
                loader = cachedLoader;
            }

            currentClassLoader = loader;
            return loader;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Caches by archive path, so a new file at the same path keeps returning the first package
     * info read.
     */
    public static PackageInfo getOrCreatePkgInfo(Context context, String sourceDir) {
        PackageInfo packageInfo = (PackageInfo)packageInfoMap.get(sourceDir);
        if (packageInfo == null) {
            packageInfo = s_c_620hnr.a(context, sourceDir, 1);
            if (packageInfo == null) {
                throw new RuntimeException("Get Package Info Failed!");
            }

            packageInfoMap.put(sourceDir, packageInfo);
        }

        return packageInfo;
    }

    /**
     * Returns 0 when installation failed, 1 when the plugin is already installed, 2 when it was installed.
     */
    public static synchronized int installPlugin(Context context, String pluginName, String assetFileName, boolean force) {
        // Status starts at 2 (installed) and is lowered to 1 or 0 on the branches below.
        int status = 2;
        long startTime = System.currentTimeMillis();
        String assetVersionText = null;
        // group(0) of a match is the full asset name and group(2) its version digits, which are
        // later parsed as an int.
        Pattern pattern = s_c_67hnr.a(pluginName);
        String assetFile = null;
        String[] candidates = null;
        // An explicit asset name is used only if it opens under assets/gcjoint; otherwise the
        // whole directory is listed.
        if (!TextUtils.isEmpty(assetFileName)) {
            try {
                context.getAssets().open("gcjoint" + File.separator + assetFileName).close();
                candidates = new String[]{assetFileName};
            } catch (IOException e) {
                SdkLogUtil.e("PluginLoader", "installPlugin exception:" + e.getMessage());
                candidates = null;
            }
        }

        if (candidates == null) {
            try {
                candidates = context.getAssets().list("gcjoint");
            } catch (IOException e) {
                SdkLogUtil.e("PluginLoader", "installPlugin error 2 " + e.getMessage());
            }
        }

        if (candidates != null) {
            int count = candidates.length;

            // The first name matching the pattern wins, in the order the asset manager lists them.
            for(int index = 0; index < count; ++index) {
                String candidate = candidates[index];
                Matcher matcher = pattern.matcher(candidate);
                if (matcher.matches()) {
                    assetFile = matcher.group(0);
                    assetVersionText = matcher.group(2);
                    break;
                }
            }
        }

        // Integer.MIN_VALUE means nothing is installed yet.
        int curVersion = s_c_gcgchn.a(context).a.getInt("cur_version_of_" + pluginName, Integer.MIN_VALUE);
        int assetVersion;
        if (assetVersionText != null) {
            assetVersion = Integer.parseInt(assetVersionText);
        } else {
            // With no matching asset and no installed version there is nothing to fall back on, so
            // this fails hard.
            if (Integer.MIN_VALUE == curVersion) {
                throw new RuntimeException("请检查 apk assets/nearme目录下是否正确放置了oppo_game_service_xxx.so包。");
            }

            // The sentinel makes the asset lose every comparison below against a real version.
            assetVersion = Integer.MIN_VALUE;
        }

        int updateVersion = s_c_gcgchn.a(context).a.getInt("update_version_of_" + pluginName, Integer.MIN_VALUE);
        String updatePath = s_c_67hnr.c(context, pluginName, updateVersion);
        // An update whose file is gone is treated as absent; an empty path leaves its version
        // untouched.
        if (!TextUtils.isEmpty(updatePath)) {
            File updateFile = new File(updatePath);
            if (!updateFile.exists()) {
                updateVersion = Integer.MIN_VALUE;
            }
        }

        // Example: cur 5, asset 5, no update gives status 1. Cur 5, asset 7, update 9 takes the
        // update branch. Asset 7, update 6 takes the asset branch. A tie between asset and update
        // also goes to the asset, because the test below is strict.
        if (updateVersion <= curVersion && assetVersion <= curVersion) {
            SdkLogUtil.d("PluginLoader", "installPlugin already installed curVersion = " + curVersion);
            status = 1;
        } else {
            installBlock: {
                boolean installed;
                if (assetVersion < updateVersion) {
                    SdkLogUtil.d("PluginLoader", "installPlugin from update curVersion = " + curVersion + " updateVersion = " + updateVersion);
                    String updateFilePath = s_c_67hnr.c(context, pluginName, updateVersion);
                    File updateFile = new File(updateFilePath);
                    if (!updateFile.exists()) {
                        status = 0;
                        break installBlock;
                    }

                    try {
                        // The update is first tried against the current version's path; only if
                        // that returns false is it installed to the path for updateVersion.
                        if (s49gmc.s49gmc.shngc.s49gmc.s_c_gc52.a(context, s_c_67hnr.a(context, pluginName, curVersion), updateFilePath)) {
                            installed = true;
                        } else {
                            installed = s49gmc.s49gmc.shngc.s49gmc.s_c_gc52.a(context, s_c_67hnr.a(context, pluginName, updateVersion), updateFilePath, pluginName, updateVersion, true);
                        }
                    } catch (IOException e) {
                        SdkLogUtil.e("PluginLoader", "updatePlugin exception:" + e.getMessage());
                        status = 0;
                        break installBlock;
                    }
                } else {
                    SdkLogUtil.d("PluginLoader", "installPlugin from assert curVersion = " + curVersion + " assertVersion = " + assetVersion);
                    if (TextUtils.isEmpty(assetFile)) {
                        throw new RuntimeException("make sure there is ${pluginName}_xxx.img in assets/gcjoint");
                    }

                    // force is passed through only on this asset branch.
                    installed = s49gmc.s49gmc.shngc.s49gmc.s_c_gc52.a(context, assetFile, pluginName, curVersion, assetVersion, force);
                }

                // After a successful install the previous version's file is deleted. A failed
                // delete is ignored, and an IOException from the path lookup is only logged.
                if (installed) {
                    if (Integer.MIN_VALUE != curVersion) {
                        try {
                            File oldFile = new File(s_c_67hnr.a(context, pluginName, curVersion));
                            oldFile.delete();
                        } catch (IOException e) {
                            SdkLogUtil.e("PluginLoader", "delete exception:" + e.getMessage());
                        }
                    }

                    break installBlock;
                }

                // Reached only when the install call returned false.
                status = 0;
            }

            SdkLogUtil.d("PluginLoader", "installPlugin status = " + status + " time cost is = " + (System.currentTimeMillis() - startTime));
            return status;
        }

        // Reached only on the already-installed path, with status 1.
        SdkLogUtil.d("PluginLoader", "installPlugin status = " + status + " time cost is = " + (System.currentTimeMillis() - startTime));
        return status;
    }

    public static void loadApkResource(Context context, String apkPath) {
        s_c_gc52.a(context, context.getResources(), apkPath);
    }

    /**
     * Unlike loadApkResource, errors here are logged and swallowed.
     */
    public static void loadResource(Context context, String pluginName) {
        try {
            String pluginPath = s_c_67hnr.a(context, pluginName);
            s_c_gc52.a(context, context.getResources(), pluginPath);
        } catch (Throwable e) {
            SdkLogUtil.e("PluginManager", "loadResource exception:" + e.getMessage());
        }

    }

    public static void add(IPluginActivity activity) {
        sInstances.add(activity);
    }

    public static void remove(IPluginActivity activity) {
        sInstances.remove(activity);
    }

    public static void add(PluginProxyProvider provider) {
        contentProviderProxies.add(provider);
    }

    /**
     * Returns the live static list, so callers see and can change registrations.
     */
    public static List<IPluginActivity> getPluginActivityList() {
        return sInstances;
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
