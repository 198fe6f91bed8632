/*
 * Turns an integer company type code into its Chinese entity name through one stateless static
 * switch.
 */
package com.syderen.xmb.bean.mine;

public class CompanyTypeToValue {

    /**
     * 通过 companyType 获取 公司主体名称
     * @param companyType int
     * @return 公司主体名称，未知类型返回个体商户
     */
    public static String getCompanyTypeName(int companyType){
        // Because this default is set before the switch, codes outside 0 to 5, such as -1 or 6,
        // return the same name as code 0, while 4 returns 银行.
        String typeName = "个体商户";
        switch (companyType){
            case 0:
                typeName = "个体商户";
                break;
            case 1:
                typeName = "家庭农场";
                break;
            case 2:
                typeName = "合作社";
                break;
            case 3:
                typeName = "公司";
                break;
            case 4:
                typeName = "银行";
                break;
            case 5:
                typeName = "保险公司";
                break;
            default:
                break;
        }
        return typeName;
    }

}
