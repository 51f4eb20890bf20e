/*
 * Carries the text of a fault reason: the Builder receives the value element from XML and build()
 * stores it, using an empty string when the value is null.
 */
package national.roads.travel.times.api.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public class FaultReason {

    public final String value;

    public FaultReason() {
        this(new Builder());
    }

    private FaultReason(Builder builder) {
        this.value = builder.value != null ? builder.value : "";
    }

    @Root
    public static final class Builder {

        @Element(name = "value")
        private String value;

        public Builder withValue(String value) {
            this.value = value;
            return this;
        }

        public FaultReason build() {
            return new FaultReason(this);
        }
    }
}
