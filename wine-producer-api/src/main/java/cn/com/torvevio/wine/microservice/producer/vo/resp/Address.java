/*
 * Response object with one address string; toString gives "Address [address=...]", which
 * ConsumerFallbackTest matches.
 */
package cn.com.torvevio.wine.microservice.producer.vo.resp;

/**
 * 响应对象：地址
 */
public class Address {

    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return "Address [address=" + address + "]";
    }
}
