/*
 * Holds one travel-time reading as an immutable value. Simple XML fills the annotated fields of
 * the nested Builder from a basicDataValue element, and build() copies them into the public final
 * fields. Null references are replaced on the way: type becomes an empty string and faultReason
 * becomes a FaultReason built from an empty builder. Absent numeric and boolean elements stay 0
 * and false.
 */
package national.roads.travel.times.api.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public class BasicDataValue {

    public final String type;
    public final long period;
    public final boolean fault;
    public final FaultReason faultReason;
    public final long travelTime;
    public final long freeFlowSpeed;
    public final long freeFlowTravelTime;
    public final long normallyExpectedTravelTime;

    /**
     * Yields a value with every field at its default: empty type, period and times of 0, fault
     * false, and a FaultReason with an empty value.
     */
    public BasicDataValue() {
        this(new Builder());
    }

    private BasicDataValue(Builder builder) {
        this.type = builder.type != null ? builder.type : "";
        this.period = builder.period;
        this.fault = builder.fault;
        // The nested builder is built here, so each build() call produces a fresh FaultReason
        // instead of sharing one.
        this.faultReason = builder.faultReason != null ? builder.faultReason.build() : new FaultReason();
        this.travelTime = builder.travelTime;
        this.freeFlowSpeed = builder.freeFlowSpeed;
        this.freeFlowTravelTime = builder.freeFlowTravelTime;
        this.normallyExpectedTravelTime = builder.normallyExpectedTravelTime;
    }

    @Root
    public final static class Builder {

        /**
         * Simple XML treats this attribute as required by default, so reading fails when an
         * element has no type attribute.
         */
        @Attribute(name = "type")
        private String type;

        @Element(name = "period")
        private long period;

        /**
         * These are optional elements. When fault, faultReason or travelTime is absent, the
         * primitives stay false and 0, and faultReason stays null until the constructor
         * substitutes a default.
         */
        @Element(name = "fault", required = false)
        private boolean fault;

        @Element(name = "faultReason", required = false)
        private FaultReason.Builder faultReason;

        @Element(name = "travelTime", required = false)
        private long travelTime;

        @Element(name = "freeFlowSpeed")
        private long freeFlowSpeed;

        @Element(name = "freeFlowTravelTime")
        private long freeFlowTravelTime;

        @Element(name = "normallyExpectedTravelTime")
        private long normallyExpectedTravelTime;

        public Builder withType(String type) {
            this.type = type;
            return this;
        }

        public Builder withPeriod(long period) {
            this.period = period;
            return this;
        }

        public Builder withFault(boolean fault) {
            this.fault = fault;
            return this;
        }

        public Builder withFaultReason(FaultReason.Builder faultReason) {
            this.faultReason = faultReason;
            return this;
        }

        public Builder withTravelTime(long travelTime) {
            this.travelTime = travelTime;
            return this;
        }

        public Builder withFreeFlowSpeed(long freeFlowSpeed) {
            this.freeFlowSpeed = freeFlowSpeed;
            return this;
        }

        public Builder withFreeFlowTravelTime(long freeFlowTravelTime) {
            this.freeFlowTravelTime = freeFlowTravelTime;
            return this;
        }

        public Builder withNormallyExpectedTravelTime(long normallyExpectedTravelTime) {
            this.normallyExpectedTravelTime = normallyExpectedTravelTime;
            return this;
        }

        /**
         * Can be called repeatedly; each call makes a new value from the builder's current fields.
         */
        public BasicDataValue build() {
            return new BasicDataValue(this);
        }
    }
}
