/*
 * Describes one measurement site: its reference, the default measurement time and the measured
 * value. Simple XML fills the Builder from the measurement elements. build() replaces null strings
 * with empty ones and builds the nested MeasuredValue, or a default one when it is absent.
 */
package national.roads.travel.times.api.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public class SiteMeasurement {

    public final String siteReference;
    public final String timeDefault;
    public final MeasuredValue measuredValue;

    public SiteMeasurement() {
        this(new Builder());
    }

    /**
     * Public, so callers may pass a Builder directly instead of calling build(); both paths give
     * the same result.
     */
    public SiteMeasurement(Builder builder) {
        this.siteReference = builder.siteReference != null ? builder.siteReference : "";
        this.timeDefault = builder.timeDefault != null ? builder.timeDefault : "";
        this.measuredValue = builder.measuredValue != null ? builder.measuredValue.build() : new MeasuredValue();
    }

    @Root
    public static final class Builder {

        /**
         * These field names are shortened from the measurementSiteReference and
         * measurementTimeDefault element names used in the XML.
         */
        @Element(name = "measurementSiteReference")
        private String siteReference;

        @Element(name = "measurementTimeDefault")
        private String timeDefault;

        @Element(name = "measuredValue")
        private MeasuredValue.Builder measuredValue;

        public Builder withSiteReference(String siteReference) {
            this.siteReference = siteReference;
            return this;
        }

        public Builder withTimeDefault(String timeDefault) {
            this.timeDefault = timeDefault;
            return this;
        }

        public Builder withMeasuredValue(MeasuredValue.Builder measuredValue) {
            this.measuredValue = measuredValue;
            return this;
        }

        public SiteMeasurement build() {
            return new SiteMeasurement(this);
        }
    }
}
