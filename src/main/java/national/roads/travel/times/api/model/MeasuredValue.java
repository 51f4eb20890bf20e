/*
 * Pairs an index attribute with one BasicDataValue. Simple XML fills the Builder, and build()
 * builds the nested data value, substituting a default BasicDataValue when none was given.
 */
package national.roads.travel.times.api.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public class MeasuredValue {

    public final int index;
    public final BasicDataValue basicDataValue;

    public MeasuredValue() {
        this(new Builder());
    }

    private MeasuredValue(Builder builder) {
        // index is a primitive, so an unset builder leaves it at 0.
        this.index = builder.index;
        this.basicDataValue = builder.basicDataValue != null ? builder.basicDataValue.build() : new BasicDataValue();
    }

    @Root
    public static final class Builder {
        @Attribute(name = "index")
        private int index;

        /**
         * This element is required, so reading a measuredValue without a basicDataValue fails
         * rather than reaching the default in the constructor.
         */
        @Element(name = "basicDataValue")
        private BasicDataValue.Builder basicDataValue;

        public Builder withIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder withBasicDataValue(BasicDataValue.Builder basicDataValue) {
            this.basicDataValue = basicDataValue;
            return this;
        }

        public MeasuredValue build() {
            return new MeasuredValue(this);
        }
    }
}
