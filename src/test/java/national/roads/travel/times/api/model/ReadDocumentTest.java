/*
 * Reads a fixed two-site XML document through the same non-strict Persister call as the example
 * program and checks the model it produces. The document uses XML element names that differ from
 * the field names, such as measurementSiteReference for siteReference and nationalIdentifier
 * inside publicationCreator for nationalId. The first test checks that each such mapping arrives,
 * and that elements left out of a site fall back to defaults. The second test checks that a
 * missing required element or a non-numeric attribute makes the read throw instead of returning a
 * partial model.
 */
package national.roads.travel.times.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.core.ValueRequiredException;

public class ReadDocumentTest {

    /**
     * SITE_A is a sound reading. SITE_B has fault true and a faultReason but no travelTime
     * element. Both sites carry a period. The root and payloadPublication carry modelBaseVersion
     * and lang attributes, which the non-strict read does not reject.
     */
    private static final String DOCUMENT = """
            <d2LogicalModel modelBaseVersion="2">
              <exchange><supplierIdentification>
                <country>ie</country><nationalIdentifier>TT01</nationalIdentifier>
              </supplierIdentification></exchange>
              <payloadPublication lang="en">
                <publicationTime>2026-12-12T08:15:00Z</publicationTime>
                <publicationCreator><country>ie</country><nationalIdentifier>TT02</nationalIdentifier></publicationCreator>
                <siteMeasurements>
                  <measurementSiteReference>SITE_A</measurementSiteReference>
                  <measurementTimeDefault>2026-12-12T08:14:00Z</measurementTimeDefault>
                  <measuredValue index="1"><basicDataValue type="TravelTimeData">
                    <period>60</period><fault>false</fault><travelTime>142</travelTime>
                    <freeFlowSpeed>100</freeFlowSpeed><freeFlowTravelTime>118</freeFlowTravelTime>
                    <normallyExpectedTravelTime>131</normallyExpectedTravelTime>
                  </basicDataValue></measuredValue>
                </siteMeasurements>
                <siteMeasurements>
                  <measurementSiteReference>SITE_B</measurementSiteReference>
                  <measurementTimeDefault>2026-12-12T08:13:00Z</measurementTimeDefault>
                  <measuredValue index="2"><basicDataValue type="TravelTimeData">
                    <period>30</period><fault>true</fault><faultReason><value>No data</value></faultReason>
                    <freeFlowSpeed>80</freeFlowSpeed><freeFlowTravelTime>205</freeFlowTravelTime>
                    <normallyExpectedTravelTime>230</normallyExpectedTravelTime>
                  </basicDataValue></measuredValue>
                </siteMeasurements>
              </payloadPublication>
            </d2LogicalModel>
            """;

    /**
     * Reads into the builder class and then builds, so defaults for elements absent from the XML
     * come from the builder, as in BuildModelTest.
     */
    private static D2LogicalModel read(String document) throws Exception {
        return new Persister().read(D2LogicalModel.Builder.class, document, false).build();
    }

    @Test
    public void readsExchangeAndPayload() throws Exception {
        D2LogicalModel model = read(DOCUMENT);

        assertEquals("ie", model.exchange.supplierIdentification.country);
        assertEquals("TT01", model.exchange.supplierIdentification.nationalIdentifier);
        PayloadPublication publication = model.payloadPublication;
        assertEquals("2026-12-12T08:15:00Z", publication.publicationTime);
        assertEquals("ie", publication.publicationCreator.country);
        assertEquals("TT02", publication.publicationCreator.nationalId);
        // Each repeated siteMeasurements element becomes one list entry, in document order.
        assertEquals(2, publication.siteMeasurements.size());

        SiteMeasurement normal = publication.siteMeasurements.get(0);
        assertEquals("SITE_A", normal.siteReference);
        assertEquals("2026-12-12T08:14:00Z", normal.timeDefault);
        assertEquals(1, normal.measuredValue.index);
        BasicDataValue value = normal.measuredValue.basicDataValue;
        assertEquals("TravelTimeData", value.type);
        assertEquals(60, value.period);
        assertFalse(value.fault);
        // SITE_A has no faultReason element, yet the read gives an object whose value is "" rather
        // than null.
        assertEquals("", value.faultReason.value);
        assertEquals(142, value.travelTime);
        assertEquals(100, value.freeFlowSpeed);
        assertEquals(118, value.freeFlowTravelTime);
        assertEquals(131, value.normallyExpectedTravelTime);

        SiteMeasurement faulty = publication.siteMeasurements.get(1);
        assertEquals("SITE_B", faulty.siteReference);
        assertEquals(2, faulty.measuredValue.index);
        BasicDataValue faultyValue = faulty.measuredValue.basicDataValue;
        assertTrue(faultyValue.fault);
        assertEquals("No data", faultyValue.faultReason.value);
        // SITE_B leaves out travelTime, and the read does not fail; the field falls back to 0, so
        // travelTime is optional where period is not.
        assertEquals(0, faultyValue.travelTime);
        assertEquals(205, faultyValue.freeFlowTravelTime);
    }

    @Test
    public void missingOrMalformedElementFailsTheRead() {
        // "<period>30</period>" occurs only in SITE_B, so removing it leaves one site without a
        // period, and the read throws ValueRequiredException.
        assertThrows(ValueRequiredException.class, () -> read(DOCUMENT.replace("<period>30</period>", "")));
        // Only SITE_B's index is changed to "two"; converting it to an int throws
        // NumberFormatException, which passes out of read unwrapped.
        assertThrows(NumberFormatException.class, () -> read(DOCUMENT.replace("index=\"2\"", "index=\"two\"")));
    }
}
