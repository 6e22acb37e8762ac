/*
 * Groups scene and business code enums, whose constant names are themselves the values, with
 * publicly writable static access key fields.
 */
package cn.com.torvevio.wine.base.common.config;

public class RecConfig {
    public enum  scn_code{
        home,
        detail
    }

    public enum   biz_code{
        website,
        kuaihe
    }
    public static String AccessKeyID = "YOUR_ACCESS_KEY_ID";
    public static String AccessKeySecret = "YOUR_ACCESS_KEY_SECRET";

}
