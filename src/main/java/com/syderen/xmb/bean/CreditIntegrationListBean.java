/*
 * Holds a set of integral records for herdsmen: the outer object wraps
 * NxmHerdsmanIntegralInfoListBean, which pairs a totalRow count and an untyped inParam with a list
 * of ListBean rows. Each row carries a herdsman, an integral type, an integral amount, a
 * currentIntegral value and an insertTime string. No code links integral to currentIntegral; both
 * are stored exactly as given.
 */
package com.syderen.xmb.bean;

import java.util.List;

public class CreditIntegrationListBean {

    /**
     * The field name starts with a capital letter, unlike the others here. The accessors still add
     * the usual get/set prefix to that same name.
     */
    private NxmHerdsmanIntegralInfoListBean NxmHerdsmanIntegralInfoList;

    public NxmHerdsmanIntegralInfoListBean getNxmHerdsmanIntegralInfoList() {
        return NxmHerdsmanIntegralInfoList;
    }

    public void setNxmHerdsmanIntegralInfoList(NxmHerdsmanIntegralInfoListBean NxmHerdsmanIntegralInfoList) {
        this.NxmHerdsmanIntegralInfoList = NxmHerdsmanIntegralInfoList;
    }

    public static class NxmHerdsmanIntegralInfoListBean {

        /**
         * totalRow is set independently of list, so it need not equal list.size(). For example,
         * totalRow 40 with a list of 10 rows is a state this class can hold.
         */
        private int totalRow;
        /**
         * inParam is Object, so it keeps whatever value the setter received, with no type check.
         */
        private Object inParam;
        private List<ListBean> list;

        public int getTotalRow() {
            return totalRow;
        }

        public void setTotalRow(int totalRow) {
            this.totalRow = totalRow;
        }

        public Object getInParam() {
            return inParam;
        }

        public void setInParam(Object inParam) {
            this.inParam = inParam;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * In each row, the int fields read 0 until set and the Strings read null.
             */
            private int id;
            private int herdsmanId;
            private String herdsmanName;
            /**
             * currentIntegral and integral are separate ints. No setter updates one from the
             * other, so a reader must not assume that adding integral to a previous value gives
             * currentIntegral.
             */
            private int currentIntegral;
            private int integralTypeId;
            private String integralTypeName;
            private int integral;
            /**
             * insertTime is kept as an unparsed String, so any ordering by time must be done by
             * the reader.
             */
            private String insertTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getHerdsmanId() {
                return herdsmanId;
            }

            public void setHerdsmanId(int herdsmanId) {
                this.herdsmanId = herdsmanId;
            }

            public String getHerdsmanName() {
                return herdsmanName;
            }

            public void setHerdsmanName(String herdsmanName) {
                this.herdsmanName = herdsmanName;
            }

            public int getCurrentIntegral() {
                return currentIntegral;
            }

            public void setCurrentIntegral(int currentIntegral) {
                this.currentIntegral = currentIntegral;
            }

            public int getIntegralTypeId() {
                return integralTypeId;
            }

            public void setIntegralTypeId(int integralTypeId) {
                this.integralTypeId = integralTypeId;
            }

            public String getIntegralTypeName() {
                return integralTypeName;
            }

            public void setIntegralTypeName(String integralTypeName) {
                this.integralTypeName = integralTypeName;
            }

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public String getInsertTime() {
                return insertTime;
            }

            public void setInsertTime(String insertTime) {
                this.insertTime = insertTime;
            }
        }
    }
}
