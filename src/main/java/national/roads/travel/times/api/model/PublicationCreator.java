/*
 * Records the country and national identifier of the creator of the publication. The values are
 * read from XML into the Builder and copied by build(), with null strings replaced by empty ones.
 */
package national.roads.travel.times.api.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public class PublicationCreator {

    public final String country;
    public final String nationalId;

    public PublicationCreator() {
        this(new Builder());
    }

    private PublicationCreator(Builder builder) {
        this.country = builder.country != null ? builder.country : "";
        this.nationalId = builder.nationalId != null ? builder.nationalId : "";
    }

    @Root
    public final static class Builder {

        @Element(name = "country")
        private String country;

        /**
         * The XML element is nationalIdentifier, while the field and its setter use the shorter
         * nationalId.
         */
        @Element(name = "nationalIdentifier")
        private String nationalId;

        public Builder withCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder withNationalId(String nationalId) {
            this.nationalId = nationalId;
            return this;
        }

        public PublicationCreator build() {
            return new PublicationCreator(this);
        }
    }
}
