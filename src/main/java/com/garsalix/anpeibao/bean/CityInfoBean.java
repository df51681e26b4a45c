/*
 * Holds one reply nested three levels deep: CityInfoBean wraps a RegeocodeBean, which wraps an
 * AddressComponentBean whose only kept field is the adcode string, read as
 * getRegeocode().getAddressComponent().getAdcode().
 */
package com.garsalix.anpeibao.bean;

/**
 * Reply bean read with fastjson; fields as the screens read them.
 */
public class CityInfoBean {
    /**
     * Any level may be null if the reply leaves out that object, so the chain of getters can fail
     * partway.
     */
    private RegeocodeBean regeocode;

    public RegeocodeBean getRegeocode() {
        return regeocode;
    }

    public void setRegeocode(RegeocodeBean regeocode) {
        this.regeocode = regeocode;
    }

    public static class RegeocodeBean {
        private AddressComponentBean addressComponent;

        public AddressComponentBean getAddressComponent() {
            return addressComponent;
        }

        public void setAddressComponent(AddressComponentBean addressComponent) {
            this.addressComponent = addressComponent;
        }
    }

    public static class AddressComponentBean {
        private String adcode;

        public String getAdcode() {
            return adcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }
    }
}
