/*
 * Models one page of livestock rows. The outer bean carries the status code and message, the page
 * carries totalRow and the rows, and each row carries its own details and four vaccine lists. Gson
 * builds the whole tree from one response, and any missing key leaves the matching list or object
 * null and numbers 0. All nested types implement Serializable because serializing the outer bean
 * writes every object it reaches and fails on the first one that does not.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class MyRanchListFragmentBean implements Serializable {
    private CbLivestockVoListPageBean cbLivestockVoListPage;
    private int stautscode;
    private String msg;

    public CbLivestockVoListPageBean getCbLivestockVoListPage() {
        return cbLivestockVoListPage;
    }

    public int getStautscode() {
        return stautscode;
    }

    public String getMsg() {
        return msg;
    }

    public static class CbLivestockVoListPageBean implements Serializable {
        /**
         * totalRow is the server's own count and nothing here ties it to list; list.size() gives
         * only the rows present in this response.
         */
        private int totalRow;
        private List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean> list;

        public int getTotalRow() {
            return totalRow;
        }

        public List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private int id;
            private String typeId;
            private String typeName;
            private String msg;
            private int sex;
            private String eartag;
            /**
             * eartag and eartag3 are separate keys, both kept as text.
             */
            private String eartag3;
            /**
             * monthDays is text while days is an int; each is parsed on its own and nothing here
             * derives one from the other.
             */
            private String monthDays;
            private String houseName;
            /**
             * Each row has its own cbLivestockVoListPage key, of a different type from the outer
             * page: its list is a String, so Gson needs a JSON string or number there and throws
             * on an array.
             */
            private CbLivestockVoListPageBeanItem cbLivestockVoListPage;
            private String rootTypeName;
            private int days;
            /**
             * Each of the four vaccine lists maps to its own class; VaccineList4Bean carries only
             * an id, while the other three carry a name and an id.
             */
            private List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList4Bean> vaccineList4;
            private List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList1Bean> vaccineList1;
            private List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList2Bean> vaccineList2;
            private List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList3Bean> vaccineList3;
            /**
             * related is an int, so an absent key and an explicit 0 look the same to callers.
             */
            private int related;
            private String birthday;

            public int getId() {
                return id;
            }

            public String getTypeId() {
                return typeId;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getMsg() {
                return msg;
            }

            public int getSex() {
                return sex;
            }

            public String getEartag() {
                return eartag;
            }

            public String getEartag3() {
                return eartag3;
            }

            public String getMonthDays() {
                return monthDays;
            }

            public String getHouseName() {
                return houseName;
            }

            public CbLivestockVoListPageBeanItem getCbLivestockVoListPage() {
                return cbLivestockVoListPage;
            }

            public String getRootTypeName() {
                return rootTypeName;
            }

            public int getDays() {
                return days;
            }

            public List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList4Bean> getVaccineList4() {
                return vaccineList4;
            }

            public List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList1Bean> getVaccineList1() {
                return vaccineList1;
            }

            public List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList2Bean> getVaccineList2() {
                return vaccineList2;
            }

            public List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean.VaccineList3Bean> getVaccineList3() {
                return vaccineList3;
            }

            public int getRelated() {
                return related;
            }

            public String getBirthday() {
                return birthday;
            }

            public static class CbLivestockVoListPageBeanItem implements Serializable {
                private String list;

                public String getList() {
                    return list;
                }
            }

            /**
             * Only the id is read from entries of vaccineList4; Gson ignores any other keys in
             * those entries.
             */
            public static class VaccineList4Bean implements Serializable {
                private int id;

                public int getId() {
                    return id;
                }
            }

            /**
             * VaccineList1Bean, VaccineList2Bean and VaccineList3Bean have identical fields but
             * stay distinct types, so a list of one cannot be passed where another is expected.
             */
            public static class VaccineList1Bean implements Serializable {
                private String name;
                private int id;

                public String getName() {
                    return name;
                }

                public int getId() {
                    return id;
                }
            }

            public static class VaccineList2Bean implements Serializable {
                private String name;
                private int id;

                public String getName() {
                    return name;
                }

                public int getId() {
                    return id;
                }
            }

            public static class VaccineList3Bean implements Serializable {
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
    }
}
