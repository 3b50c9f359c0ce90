/*
 * Declares PdcItemBean, a public class with no fields or methods.
 */
package pts.PhoneGap.namespace_2898.data;

public class PdcItemBean {

}
