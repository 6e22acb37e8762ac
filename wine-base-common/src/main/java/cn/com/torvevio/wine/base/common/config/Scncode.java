/*
 * Maps recommendation scene constants to the strings that getValue returns. Those strings are
 * spelled differently from the constant names.
 */
package cn.com.torvevio.wine.base.common.config;

public enum  Scncode {
    MAIN_REC("main_rec"),
    PRODUCT_REC("productRec"),
    MULTI_REC("mutiProducts")
    ;
    private String value;

    public String getValue(){
        return value;
    }

    Scncode(String value){
        this.value = value;
    }
}
