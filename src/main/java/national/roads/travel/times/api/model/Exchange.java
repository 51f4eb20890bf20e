/*
 * Wraps the supplier identification of the exchange header. Its Builder is filled from XML, and
 * build() converts the nested builder into an immutable SupplierIdentification, using one with
 * empty strings when none was read.
 */
package national.roads.travel.times.api.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public final class Exchange {

    public final SupplierIdentification supplierIdentification;

    public Exchange() {
        this(new Builder());
    }

    private Exchange(Builder builder) {
        this.supplierIdentification = builder.supplierIdentification != null ? builder.supplierIdentification.build() : new SupplierIdentification.Builder().build();
    }

    @Root
    public final static class Builder {

        /**
         * Package-private, unlike the other builder fields, so code in the same package can set it
         * directly.
         */
        @Element(name = "supplierIdentification")
        SupplierIdentification.Builder supplierIdentification;

        public Builder withSupplierIdentification(SupplierIdentification.Builder supplierIdentification) {
            this.supplierIdentification = supplierIdentification;
            return this;
        }

        public Exchange build() {
            return new Exchange(this);
        }
    }

}
