package com.garsalix.anpeibao.bean;

/**
 * The price of a violation training (vtPirce, yuan), of one hour of daily training (mtPrice,
 * yuan) or of pre-job training (pjtPrice) and the organisation's balance.
 */
public class DailyPriceBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private float balance;
        private float vtPirce;
        private float mtPrice;

        public float getMtPrice() {
            return mtPrice;
        }

        public void setMtPrice(float mtPrice) {
            this.mtPrice = mtPrice;
        }

        public float getBalance() {
            return balance;
        }

        public void setBalance(float balance) {
            this.balance = balance;
        }

        public float getVtPirce() {
            return vtPirce;
        }

        public void setVtPirce(float vtPirce) {
            this.vtPirce = vtPirce;
        }

        private float pjtPrice;

        public float getPjtPrice() {
            return pjtPrice;
        }

        public void setPjtPrice(float pjtPrice) {
            this.pjtPrice = pjtPrice;
        }
    }
}
