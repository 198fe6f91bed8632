/*
 * Holds a company's certification record as public fields: entity type and auth status codes,
 * legal person and ID images, license data and region ids with names. A nested SysUser carries the
 * account phone and legal person's name and ID number.
 */
package com.syderen.xmb.bean.mine;

public class EnterpriseObj {
    public String platformId;
    public String tenantId;
    public String companyName;//公司名称
    /**
     * CompanyTypeToValue.getCompanyTypeName turns this code into a display name and covers codes 0
     * to 5.
     */
    public int companyType; //0 个体商户 3 企业 1 家庭农场 2 合作社
    public String realName;
    public String idCard;
    public String phoneNumber;
    public int companyAuthStatus;//公司认证状态   0未认证 1待审核  2审核通过 3 审核拒绝
    public String detailAddress;//用户详细地址
    public String provinceId;
    public String provinceName;
    public String cityId;
    public String cityName;
    public String countyId;
    public String countyName;
    public String corprateIdFrontal; //经营者身份证正面
    public String corprateIdReverse;
    public String corprateIdType;
    public String businessLicense;
    public String businessLicenseNo;
    public String updateTime;
    public String companyCertType; //0 公正 1 公章
    public SysUser sysUser;

    public static class SysUser {
        public String phonenumber;
        public String corprateName; //法人姓名
        public String corprateIdNo;
    }
}
