/* Stand-in for the IM SDK's customer-service user info (a cloud messaging SDK that no registry serves; see README). */
package io.rong.imlib.model;

public class CSCustomServiceInfo {
    private String province;
    private String city;

    public static class Builder {
        private final CSCustomServiceInfo info = new CSCustomServiceInfo();

        public Builder province(String province) {
            info.province = province;
            return this;
        }

        public Builder city(String city) {
            info.city = city;
            return this;
        }

        public CSCustomServiceInfo build() {
            return info;
        }
    }
}
