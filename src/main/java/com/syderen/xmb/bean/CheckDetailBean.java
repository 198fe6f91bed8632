/*
 * Carries a two-part detail record: one ReservationVoBean and one CarOrderVoBean side by side,
 * with the reservation part nesting a CheckInVoBean that in turn holds a list of MaterilasVosBean
 * items. All five classes are plain field holders whose getters and setters store and return
 * values unchanged, with no validation, copying or computed fields, and nothing links the parts:
 * ids that name each other, such as carOrderId or reservationId, are separate ints the caller must
 * keep consistent. Unset references read back as null and unset ints as 0, so each nested level
 * must be null-checked before reaching below it.
 */
package com.syderen.xmb.bean;

import java.util.List;

/**
 * Outer holder with only the default constructor, so both parts start null; a caller may fill
 * either, both or neither, and the getters report exactly what was last set.
 */
public class CheckDetailBean {

    private ReservationVoBean reservationVo;
    /**
     * Independent of reservationVo; setting one never touches the other, so a detail may carry a
     * car order with no reservation or the reverse.
     */
    private CarOrderVoBean carOrderVo;

    public ReservationVoBean getReservationVo() {
        return reservationVo;
    }

    public void setReservationVo(ReservationVoBean reservationVo) {
        this.reservationVo = reservationVo;
    }

    public CarOrderVoBean getCarOrderVo() {
        return carOrderVo;
    }

    public void setCarOrderVo(CarOrderVoBean carOrderVo) {
        this.carOrderVo = carOrderVo;
    }

    /**
     * Static nested class, so a reservation can be built and filled alone before being attached
     * with setReservationVo; several fields share names with ButcherRecordListBean's ListBean but
     * not always types, so copying between the two needs conversion, not plain assignment.
     */
    public static class ReservationVoBean {

        private int id;
        private int companyId;
        /**
         * creatorId is an int here, while the same-named field in ButcherRecordListBean's ListBean
         * is an Object; an unset value reads back as 0 here rather than null.
         */
        private int creatorId;
        private String creatorTime;
        private Object creatorName;
        private Object remark;
        private Object modifyId;
        private Object modifyTime;
        private Object modifyName;
        private int herdsmanId;
        private String herdsmanName;
        private String herdsmanIdcord;
        private String herdsmanTelephone;
        /**
         * Receptionist name and phone are Strings here, where ListBean declares them Object, so
         * they can be used as text without a cast.
         */
        private String receptionistName;
        private String receptionistPhone;
        /**
         * reservationCode is a String in this class; CarOrderVoBean carries a separate Object
         * herdsmanReservationCode, and no code here checks that the two agree.
         */
        private String reservationCode;
        private int reservationNums;
        private String reservationTime;
        private int purchaseId;
        /**
         * assocPurchaseId is an Object and purchaseId an int; they are set independently, so one
         * may be null while the other is 0 or any other number.
         */
        private Object assocPurchaseId;
        private Object purchaseName;
        private Object purchaseDate;
        private String purchasePrice;
        private Object upPrice;
        /**
         * Price fields mix types: price and purchasePrice are Strings, upPrice and carOrderPrice
         * are Object. String prices need parsing before math, since "10" + "5" yields "105", not
         * 15.
         */
        private String price;
        private int status;
        private int useCar;
        /**
         * carOrderId is only stored; it is never compared with carOrderVo's id, so a reservation
         * with carOrderId 7 can sit beside a car order whose id is 9 without error. An unset value
         * reads as 0.
         */
        private int carOrderId;
        private int version;
        /**
         * companyName is a String here, while companyId is an int and defaults to 0 when never
         * set.
         */
        private String companyName;
        private Object assocName;
        private Object herdsmanVo;
        private Object nxmCanrOrderVo;
        /**
         * The one typed child of this class; it stays null until setCheckInVo runs, so
         * getCheckInVo().getMaterilasVos() throws a NullPointerException on a reservation with no
         * check-in set.
         */
        private CheckInVoBean checkInVo;
        /**
         * fromAddress is an Object here but a String in CarOrderVoBean; moving a value from there
         * to here needs no cast, but the reverse does.
         */
        private Object fromAddress;
        private Object carOrderPrice;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public int getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(int creatorId) {
            this.creatorId = creatorId;
        }

        public String getCreatorTime() {
            return creatorTime;
        }

        public void setCreatorTime(String creatorTime) {
            this.creatorTime = creatorTime;
        }

        public Object getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(Object creatorName) {
            this.creatorName = creatorName;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getModifyId() {
            return modifyId;
        }

        public void setModifyId(Object modifyId) {
            this.modifyId = modifyId;
        }

        public Object getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(Object modifyTime) {
            this.modifyTime = modifyTime;
        }

        public Object getModifyName() {
            return modifyName;
        }

        public void setModifyName(Object modifyName) {
            this.modifyName = modifyName;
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

        public String getHerdsmanIdcord() {
            return herdsmanIdcord;
        }

        public void setHerdsmanIdcord(String herdsmanIdcord) {
            this.herdsmanIdcord = herdsmanIdcord;
        }

        public String getHerdsmanTelephone() {
            return herdsmanTelephone;
        }

        public void setHerdsmanTelephone(String herdsmanTelephone) {
            this.herdsmanTelephone = herdsmanTelephone;
        }

        public String getReceptionistName() {
            return receptionistName;
        }

        public void setReceptionistName(String receptionistName) {
            this.receptionistName = receptionistName;
        }

        public String getReceptionistPhone() {
            return receptionistPhone;
        }

        public void setReceptionistPhone(String receptionistPhone) {
            this.receptionistPhone = receptionistPhone;
        }

        public String getReservationCode() {
            return reservationCode;
        }

        public void setReservationCode(String reservationCode) {
            this.reservationCode = reservationCode;
        }

        public int getReservationNums() {
            return reservationNums;
        }

        public void setReservationNums(int reservationNums) {
            this.reservationNums = reservationNums;
        }

        public String getReservationTime() {
            return reservationTime;
        }

        public void setReservationTime(String reservationTime) {
            this.reservationTime = reservationTime;
        }

        public int getPurchaseId() {
            return purchaseId;
        }

        public void setPurchaseId(int purchaseId) {
            this.purchaseId = purchaseId;
        }

        public Object getAssocPurchaseId() {
            return assocPurchaseId;
        }

        public void setAssocPurchaseId(Object assocPurchaseId) {
            this.assocPurchaseId = assocPurchaseId;
        }

        public Object getPurchaseName() {
            return purchaseName;
        }

        public void setPurchaseName(Object purchaseName) {
            this.purchaseName = purchaseName;
        }

        public Object getPurchaseDate() {
            return purchaseDate;
        }

        public void setPurchaseDate(Object purchaseDate) {
            this.purchaseDate = purchaseDate;
        }

        public String getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(String purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public Object getUpPrice() {
            return upPrice;
        }

        public void setUpPrice(Object upPrice) {
            this.upPrice = upPrice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUseCar() {
            return useCar;
        }

        public void setUseCar(int useCar) {
            this.useCar = useCar;
        }

        public int getCarOrderId() {
            return carOrderId;
        }

        public void setCarOrderId(int carOrderId) {
            this.carOrderId = carOrderId;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public Object getAssocName() {
            return assocName;
        }

        public void setAssocName(Object assocName) {
            this.assocName = assocName;
        }

        public Object getHerdsmanVo() {
            return herdsmanVo;
        }

        public void setHerdsmanVo(Object herdsmanVo) {
            this.herdsmanVo = herdsmanVo;
        }

        public Object getNxmCanrOrderVo() {
            return nxmCanrOrderVo;
        }

        public void setNxmCanrOrderVo(Object nxmCanrOrderVo) {
            this.nxmCanrOrderVo = nxmCanrOrderVo;
        }

        public CheckInVoBean getCheckInVo() {
            return checkInVo;
        }

        /**
         * Stores the given check-in object itself, not a copy, so changes made through either
         * reference are seen by both; passing null clears it.
         */
        public void setCheckInVo(CheckInVoBean checkInVo) {
            this.checkInVo = checkInVo;
        }

        public Object getFromAddress() {
            return fromAddress;
        }

        public void setFromAddress(Object fromAddress) {
            this.fromAddress = fromAddress;
        }

        public Object getCarOrderPrice() {
            return carOrderPrice;
        }

        public void setCarOrderPrice(Object carOrderPrice) {
            this.carOrderPrice = carOrderPrice;
        }

        /**
         * Static nested check-in record; it can be created on its own and attached to any
         * reservation, and no code here ties it back to the reservation that holds it.
         */
        public static class CheckInVoBean {
            private int id;
            private int companyId;
            private String checkInCode;
            /**
             * reservationId is a plain int, not kept in step with the outer ReservationVoBean's
             * id; a check-in attached to reservation 12 still reads reservationId 0 if this setter
             * was never called.
             */
            private int reservationId;
            /**
             * materialsNums is a standalone count, not computed from materilasVos; with two items
             * holding 3 and 4, this can still read 0 or any other number until set.
             */
            private int materialsNums;
            /**
             * Herdsman id, name and idcard repeat values also held on the reservation; each copy
             * is set separately and nothing syncs them.
             */
            private int herdsmanId;
            private String herdsmanName;
            private String ctsPhone;
            private String idcard;
            private Object remark;
            /**
             * type and status are bare ints with no named constants in this class; any int is
             * accepted.
             */
            private int type;
            /**
             * Subsidy and price totals are Object, so they may hold numbers, text or null; nothing
             * derives totalSubsidy from singleSubsidy, and readers must check the runtime type
             * before casting.
             */
            private Object totalSubsidy;
            private Object singleSubsidy;
            private Object totalPrice;
            private Object finalPrice;
            private int status;
            private int creatorId;
            private String creatorTime;
            /**
             * creatorName is a String here, where ReservationVoBean declares it Object.
             */
            private String creatorName;
            private Object modifyId;
            private Object modifyTime;
            private Object modifyName;
            private Object hourseName;
            private Object settlement;
            /**
             * These count fields are Object, unlike the int materialsNums, so they read back null
             * rather than 0 when unset.
             */
            private Object checkInNums;
            private Object butcherNums;
            private Object subsidyNums;
            /**
             * Item list; null until setMaterilasVos runs, so loops over it need a null check
             * first.
             */
            private List<MaterilasVosBean> materilasVos;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getCompanyId() {
                return companyId;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public String getCheckInCode() {
                return checkInCode;
            }

            public void setCheckInCode(String checkInCode) {
                this.checkInCode = checkInCode;
            }

            public int getReservationId() {
                return reservationId;
            }

            public void setReservationId(int reservationId) {
                this.reservationId = reservationId;
            }

            public int getMaterialsNums() {
                return materialsNums;
            }

            public void setMaterialsNums(int materialsNums) {
                this.materialsNums = materialsNums;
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

            public String getCtsPhone() {
                return ctsPhone;
            }

            public void setCtsPhone(String ctsPhone) {
                this.ctsPhone = ctsPhone;
            }

            public String getIdcard() {
                return idcard;
            }

            public void setIdcard(String idcard) {
                this.idcard = idcard;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public Object getTotalSubsidy() {
                return totalSubsidy;
            }

            public void setTotalSubsidy(Object totalSubsidy) {
                this.totalSubsidy = totalSubsidy;
            }

            public Object getSingleSubsidy() {
                return singleSubsidy;
            }

            public void setSingleSubsidy(Object singleSubsidy) {
                this.singleSubsidy = singleSubsidy;
            }

            public Object getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(Object totalPrice) {
                this.totalPrice = totalPrice;
            }

            public Object getFinalPrice() {
                return finalPrice;
            }

            public void setFinalPrice(Object finalPrice) {
                this.finalPrice = finalPrice;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(int creatorId) {
                this.creatorId = creatorId;
            }

            public String getCreatorTime() {
                return creatorTime;
            }

            public void setCreatorTime(String creatorTime) {
                this.creatorTime = creatorTime;
            }

            public String getCreatorName() {
                return creatorName;
            }

            public void setCreatorName(String creatorName) {
                this.creatorName = creatorName;
            }

            public Object getModifyId() {
                return modifyId;
            }

            public void setModifyId(Object modifyId) {
                this.modifyId = modifyId;
            }

            public Object getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(Object modifyTime) {
                this.modifyTime = modifyTime;
            }

            public Object getModifyName() {
                return modifyName;
            }

            public void setModifyName(Object modifyName) {
                this.modifyName = modifyName;
            }

            public Object getHourseName() {
                return hourseName;
            }

            public void setHourseName(Object hourseName) {
                this.hourseName = hourseName;
            }

            public Object getSettlement() {
                return settlement;
            }

            public void setSettlement(Object settlement) {
                this.settlement = settlement;
            }

            public Object getCheckInNums() {
                return checkInNums;
            }

            public void setCheckInNums(Object checkInNums) {
                this.checkInNums = checkInNums;
            }

            public Object getButcherNums() {
                return butcherNums;
            }

            public void setButcherNums(Object butcherNums) {
                this.butcherNums = butcherNums;
            }

            public Object getSubsidyNums() {
                return subsidyNums;
            }

            public void setSubsidyNums(Object subsidyNums) {
                this.subsidyNums = subsidyNums;
            }

            public List<MaterilasVosBean> getMaterilasVos() {
                return materilasVos;
            }

            /**
             * Keeps the caller's list instance itself, so items added to that list later show up
             * through getMaterilasVos without another set call.
             */
            public void setMaterilasVos(List<MaterilasVosBean> materilasVos) {
                this.materilasVos = materilasVos;
            }

            /**
             * One material line of a check-in; static, so it is built without an outer instance.
             */
            public static class MaterilasVosBean {

                private int id;
                /**
                 * checkInId is stored as given and is not checked against the id of the
                 * CheckInVoBean whose list holds this item.
                 */
                private int checkInId;
                private int materialsId;
                private String materialsName;
                /**
                 * Per-item count as an int, defaulting to 0; the parent's materialsNums is not
                 * summed from these values.
                 */
                private int materialsNums;
                /**
                 * Price and weight are Object, so a reader must test for null and for the runtime
                 * type before doing arithmetic.
                 */
                private Object materialsPrice;
                /**
                 * housing is free text; no format or allowed values are checked.
                 */
                private String housing;
                private Object materialsWeight;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getCheckInId() {
                    return checkInId;
                }

                public void setCheckInId(int checkInId) {
                    this.checkInId = checkInId;
                }

                public int getMaterialsId() {
                    return materialsId;
                }

                public void setMaterialsId(int materialsId) {
                    this.materialsId = materialsId;
                }

                public String getMaterialsName() {
                    return materialsName;
                }

                public void setMaterialsName(String materialsName) {
                    this.materialsName = materialsName;
                }

                public int getMaterialsNums() {
                    return materialsNums;
                }

                public void setMaterialsNums(int materialsNums) {
                    this.materialsNums = materialsNums;
                }

                public Object getMaterialsPrice() {
                    return materialsPrice;
                }

                public void setMaterialsPrice(Object materialsPrice) {
                    this.materialsPrice = materialsPrice;
                }

                public String getHousing() {
                    return housing;
                }

                public void setHousing(String housing) {
                    this.housing = housing;
                }

                public Object getMaterialsWeight() {
                    return materialsWeight;
                }

                public void setMaterialsWeight(Object materialsWeight) {
                    this.materialsWeight = materialsWeight;
                }
            }
        }
    }

    /**
     * Static nested car order record, independent of ReservationVoBean; its id and a reservation's
     * carOrderId are separate fields that no code here compares.
     */
    public static class CarOrderVoBean {

        private int id;
        private Object carOrderCode;
        private int userId;
        /**
         * companyId is an Object here but an int in ReservationVoBean and CheckInVoBean, so it
         * reads back null, not 0, when unset, and copying across needs a cast or conversion.
         */
        private Object companyId;
        private String userName;
        private String tel;
        /**
         * fromAddress is a String while toAddress is an Object; neither is validated.
         */
        private String fromAddress;
        private Object toAddress;
        private String goods;
        /**
         * goodsNum is text, so a count such as "20" must be parsed before use as a number; goods
         * beside it is free text.
         */
        private String goodsNum;
        /**
         * useDate is kept as raw text with no parsing here, so comparing two values as strings
         * follows character order, not date order.
         */
        private String useDate;
        /**
         * payment and carState are bare ints with no constants here; any value, including
         * negatives, is stored.
         */
        private int payment;
        /**
         * price and num are Object, unlike the String prices on the reservation, so readers must
         * test the runtime type before casting or computing.
         */
        private Object price;
        private Object num;
        private int carState;
        private Object createTime;
        /**
         * fromTude and toTude are Object and stored as given, with no range or format check.
         */
        private Object fromTude;
        private Object toTude;
        /**
         * itemList is a plain Object, not a typed List, so reading items from it needs an
         * instanceof test and a cast.
         */
        private Object itemList;
        /**
         * Held as an Object and never compared with a reservation's String reservationCode.
         */
        private Object herdsmanReservationCode;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getCarOrderCode() {
            return carOrderCode;
        }

        public void setCarOrderCode(Object carOrderCode) {
            this.carOrderCode = carOrderCode;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public Object getCompanyId() {
            return companyId;
        }

        public void setCompanyId(Object companyId) {
            this.companyId = companyId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getFromAddress() {
            return fromAddress;
        }

        public void setFromAddress(String fromAddress) {
            this.fromAddress = fromAddress;
        }

        public Object getToAddress() {
            return toAddress;
        }

        public void setToAddress(Object toAddress) {
            this.toAddress = toAddress;
        }

        public String getGoods() {
            return goods;
        }

        public void setGoods(String goods) {
            this.goods = goods;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getUseDate() {
            return useDate;
        }

        public void setUseDate(String useDate) {
            this.useDate = useDate;
        }

        public int getPayment() {
            return payment;
        }

        public void setPayment(int payment) {
            this.payment = payment;
        }

        public Object getPrice() {
            return price;
        }

        public void setPrice(Object price) {
            this.price = price;
        }

        public Object getNum() {
            return num;
        }

        public void setNum(Object num) {
            this.num = num;
        }

        public int getCarState() {
            return carState;
        }

        public void setCarState(int carState) {
            this.carState = carState;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getFromTude() {
            return fromTude;
        }

        public void setFromTude(Object fromTude) {
            this.fromTude = fromTude;
        }

        public Object getToTude() {
            return toTude;
        }

        public void setToTude(Object toTude) {
            this.toTude = toTude;
        }

        public Object getItemList() {
            return itemList;
        }

        public void setItemList(Object itemList) {
            this.itemList = itemList;
        }

        public Object getHerdsmanReservationCode() {
            return herdsmanReservationCode;
        }

        /**
         * Last setter; like every other in this file it only assigns, so setters can run in any
         * order and repeated calls simply overwrite.
         */
        public void setHerdsmanReservationCode(Object herdsmanReservationCode) {
            this.herdsmanReservationCode = herdsmanReservationCode;
        }
    }
}
