package com.calrodor.liaoxin.model;

/**
 * The version check's reply: the newer Android version, when there is one.
 */
public class VersionInfo {
    private AndroidVersion androidVersion;

    public AndroidVersion getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(AndroidVersion androidVersion) {
        this.androidVersion = androidVersion;
    }

    public static class AndroidVersion {
        private String versionName;
        private String url;

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        /** Where the new version's package is downloaded. */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
