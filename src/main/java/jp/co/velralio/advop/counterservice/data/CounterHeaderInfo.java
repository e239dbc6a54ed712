/*
 * Mutable key of a product ID and a package name held in public fields; the empty constructor
 * leaves both null.
 */
package jp.co.velralio.advop.counterservice.data;

/**
 * Value class representing entry's key.
 */
public class CounterHeaderInfo {

    public String productId;
    public String packageName;

    public CounterHeaderInfo() { }

    public CounterHeaderInfo(String productId, String packageName) {
        this.productId = productId;
        this.packageName = packageName;
    }

}
