/*
 * Maps each business code constant to the lowercase string returned by getValue.
 */
package cn.com.torvevio.wine.base.common.config;

public enum Bizcode {
    KUAI_HE("kuaihe");

    private String value;

    public String getValue(){
        return value;
    }

    Bizcode(String value){
        this.value = value;
    }
}
