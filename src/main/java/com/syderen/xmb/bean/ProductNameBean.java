/*
 * Carries two product lists: a name list of id and name rows, and a product list whose rows reuse
 * ShopListBean.NxmProductListBean.ListBean, so that class's fields govern parsing here too. This
 * bean is not Serializable, and either list holder stays null when its key is absent.
 */
package com.syderen.xmb.bean;

import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class ProductNameBean {
    private NxmProductListBean nxmProductList;
    private NxmProductNameListBean nxmProductNameList;

    public NxmProductListBean getNxmProductList() {
        return nxmProductList;
    }

    public NxmProductNameListBean getNxmProductNameList() {
        return nxmProductNameList;
    }

    public static class NxmProductNameListBean {
        private List<ProductNameBean.NxmProductNameListBean.ListBean> list;

        public List<ProductNameBean.NxmProductNameListBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }
    }

    public static class NxmProductListBean {
        /**
         * Any change to ShopListBean.NxmProductListBean.ListBean also changes how this list
         * parses.
         */
        private List<ShopListBean.NxmProductListBean.ListBean> list;

        public List<ShopListBean.NxmProductListBean.ListBean> getList() {
            return list;
        }
    }
}
