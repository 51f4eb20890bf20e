/*
 * Root of the parsed tree. Simple XML reads the exchange and payloadPublication elements into
 * D2LogicalModel.Builder, and build() turns each nested builder into its immutable value. Each of
 * those values builds its own children in the same way, down to every BasicDataValue.
 */
package national.roads.travel.times.api.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Top-level document, carrying the exchange header and the payload publication.
 */
public class D2LogicalModel {

    public final Exchange exchange;
    public final PayloadPublication payloadPublication;

    /**
     * Gives an empty model with a default header and a publication that has no site measurements.
     */
    public D2LogicalModel() {
        this(new Builder());
    }

    private D2LogicalModel(Builder builder) {
        // A null builder, as left by the no-argument constructor, yields an Exchange whose
        // supplier identification has an empty country and an empty identifier.
        this.exchange = builder.exchange != null ? builder.exchange.build() : new Exchange.Builder().build();
        this.payloadPublication = builder.payloadPublication != null ? builder.payloadPublication.build() : new PayloadPublication();
    }

    @Root
    public static final class Builder {

        @Element(name = "exchange")
        private Exchange.Builder exchange;

        /**
         * payloadPublication is a required element; build() copies it into D2LogicalModel.
         */
        @Element(name = "payloadPublication")
        private PayloadPublication.Builder payloadPublication;

        public Builder withExchange(Exchange.Builder exchange) {
            this.exchange = exchange;
            return this;
        }

        public Builder withPayloadPublication(PayloadPublication.Builder payloadPublication) {
            this.payloadPublication = payloadPublication;
            return this;
        }

        public D2LogicalModel build() {
            return new D2LogicalModel(this);
        }
    }
}
