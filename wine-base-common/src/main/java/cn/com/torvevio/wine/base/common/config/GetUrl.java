/*
 * Holds the recommendation endpoint address as an enum constant whose getValue returns the full
 * HTTPS URL.
 */
package cn.com.torvevio.wine.base.common.config;

public enum GetUrl {
    GET_REC("https://shujuapi.aliyun.com/dataplus_136103/re/doRec");
    private String value;

    public String getValue(){
        return value;
    }

    GetUrl(String value){
        this.value = value;
    }
}
