/*
 * Identifies the data supplier by country and national identifier. Simple XML fills the Builder,
 * and build() copies both strings, turning null into an empty string.
 */
package national.roads.travel.times.api.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public final class SupplierIdentification {

    public final String country;
    public final String nationalIdentifier;

    /**
     * Gives an identification with both strings empty, the same result Exchange uses when its
     * builder has no supplier.
     */
    public SupplierIdentification() {
        this(new Builder());
    }

    private SupplierIdentification(Builder builder) {
        this.country = builder.country != null ? builder.country : "";
        this.nationalIdentifier = builder.nationalIdentifier != null ? builder.nationalIdentifier : "";
    }

    @Root
    public final static class Builder {

        @Element(name = "country")
        private String country;

        @Element(name = "nationalIdentifier")
        private String nationalIdentifier;

        public Builder withCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder withNationalIdentifier(String nationalIdentifier) {
            this.nationalIdentifier = nationalIdentifier;
            return this;
        }

        /**
         * Each call returns a new immutable instance from the builder's current fields.
         */
        public SupplierIdentification build() {
            return new SupplierIdentification(this);
        }
    }
}
