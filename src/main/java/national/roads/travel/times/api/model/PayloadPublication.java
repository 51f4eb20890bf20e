/*
 * Holds the publication time, its creator and the list of site measurements. Simple XML fills the
 * Builder, and build() converts every nested builder into its immutable value. The measurements
 * are rebuilt into a new ArrayList in their original order, so the list is empty, not null, when
 * the builder has no list.
 */
package national.roads.travel.times.api.model;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

public class PayloadPublication {

    public final String publicationTime;
    public final PublicationCreator publicationCreator;
    public final List<SiteMeasurement> siteMeasurements;

    public PayloadPublication() {
        this(new Builder());
    }

    private PayloadPublication(Builder builder) {
        this.publicationTime = builder.publicationTime != null ? builder.publicationTime : "";
        this.publicationCreator = builder.publicationCreator != null ? builder.publicationCreator.build() : new PublicationCreator();

        // A fresh list is made even when the builder has one, so later changes to the builder's
        // list do not reach this object.
        this.siteMeasurements = new ArrayList<>();
        if (builder.siteMeasurements != null) {
            for (SiteMeasurement.Builder siteMeasurement : builder.siteMeasurements) {
                this.siteMeasurements.add(siteMeasurement.build());
            }
        }
    }

    @Root
    public static final class Builder {

        @Element(name = "publicationTime")
        private String publicationTime;

        @Element(name = "publicationCreator")
        private PublicationCreator.Builder publicationCreator;

        /**
         * Inline means each siteMeasurements element sits directly under payloadPublication with
         * no wrapping list element.
         */
        @ElementList(entry = "siteMeasurements", inline = true)
        private List<SiteMeasurement.Builder> siteMeasurements;

        public Builder withPublicationTime(String publicationTime) {
            this.publicationTime = publicationTime;
            return this;
        }

        public Builder withPublicationCreator(PublicationCreator.Builder publicationCreator) {
            this.publicationCreator = publicationCreator;
            return this;
        }

        /**
         * Stores the caller's list without copying it; the copy is made in build().
         */
        public Builder withSiteMeasurements(List<SiteMeasurement.Builder> siteMeasurements) {
            this.siteMeasurements = siteMeasurements;
            return this;
        }

        public PayloadPublication build() {
            return new PayloadPublication(this);
        }
    }
}
