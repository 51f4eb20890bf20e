/*
 * Tests the model builders without any XML. The first test builds a full tree from the leaves
 * upward and checks that each value reaches the matching field of the built model. It also checks
 * that the model does not change when the builder's site list grows after build(). The second test
 * checks that an empty builder and the no-argument constructor both give the same defaults. Those
 * defaults are empty strings, zeros, false, an empty site list and non-null nested objects, so
 * readers can follow chains such as model.exchange.supplierIdentification.country without null
 * checks.
 */
package national.roads.travel.times.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BuildModelTest {

    @Test
    public void buildersCarryValuesDownTheTree() {
        // The publication builder takes a list of site builders, not built sites, so building the
        // sites is left to PayloadPublication.Builder.
        List<SiteMeasurement.Builder> sites = new ArrayList<>();
        // Fault is set to true together with a reason here, so the test covers the faultReason
        // branch that a sound reading would skip.
        sites.add(new SiteMeasurement.Builder()
                .withSiteReference("SITE_A")
                .withTimeDefault("2026-12-12T08:14:00Z")
                .withMeasuredValue(new MeasuredValue.Builder()
                        .withIndex(3)
                        .withBasicDataValue(new BasicDataValue.Builder()
                                .withType("TravelTimeData")
                                .withPeriod(60)
                                .withFault(true)
                                .withFaultReason(new FaultReason.Builder().withValue("No data"))
                                .withTravelTime(142)
                                .withFreeFlowSpeed(100)
                                .withFreeFlowTravelTime(118)
                                .withNormallyExpectedTravelTime(131))));
        PayloadPublication.Builder publication = new PayloadPublication.Builder()
                .withPublicationTime("2026-12-12T08:15:00Z")
                .withPublicationCreator(new PublicationCreator.Builder().withCountry("ie").withNationalId("TT02"))
                .withSiteMeasurements(sites);

        D2LogicalModel model = new D2LogicalModel.Builder()
                .withExchange(new Exchange.Builder().withSupplierIdentification(
                        new SupplierIdentification.Builder().withCountry("ie").withNationalIdentifier("TT01")))
                .withPayloadPublication(publication)
                .build();
        // The site is added after build(), and the size assertion below still expects 1, so the
        // test fails if the model shares this list with its builder.
        sites.add(new SiteMeasurement.Builder());

        assertEquals("ie", model.exchange.supplierIdentification.country);
        assertEquals("TT01", model.exchange.supplierIdentification.nationalIdentifier);
        assertEquals("2026-12-12T08:15:00Z", model.payloadPublication.publicationTime);
        assertEquals("ie", model.payloadPublication.publicationCreator.country);
        assertEquals("TT02", model.payloadPublication.publicationCreator.nationalId);
        assertEquals(1, model.payloadPublication.siteMeasurements.size());
        SiteMeasurement site = model.payloadPublication.siteMeasurements.get(0);
        assertEquals("SITE_A", site.siteReference);
        assertEquals("2026-12-12T08:14:00Z", site.timeDefault);
        assertEquals(3, site.measuredValue.index);
        BasicDataValue value = site.measuredValue.basicDataValue;
        assertEquals("TravelTimeData", value.type);
        assertEquals(60, value.period);
        assertTrue(value.fault);
        assertEquals("No data", value.faultReason.value);
        assertEquals(142, value.travelTime);
        assertEquals(100, value.freeFlowSpeed);
        assertEquals(118, value.freeFlowTravelTime);
        assertEquals(131, value.normallyExpectedTravelTime);
    }

    @Test
    public void missingPartsDefaultToEmptyValues() {
        // Both ways of getting an empty model must match, so a default added to only one of them
        // makes this loop fail.
        for (D2LogicalModel model : new D2LogicalModel[] {new D2LogicalModel.Builder().build(), new D2LogicalModel()}) {
            assertEquals("", model.exchange.supplierIdentification.country);
            assertEquals("", model.exchange.supplierIdentification.nationalIdentifier);
            assertEquals("", model.payloadPublication.publicationTime);
            assertEquals("", model.payloadPublication.publicationCreator.country);
            assertEquals("", model.payloadPublication.publicationCreator.nationalId);
            assertTrue(model.payloadPublication.siteMeasurements.isEmpty());
        }
        // Sites are checked on their own because an empty publication has no site to look into.
        for (SiteMeasurement site : new SiteMeasurement[] {new SiteMeasurement.Builder().build(), new SiteMeasurement()}) {
            assertEquals("", site.siteReference);
            assertEquals("", site.timeDefault);
            // The index defaults to 0, the same as the int fields, so a reader cannot tell an
            // absent index from a real 0.
            assertEquals(0, site.measuredValue.index);
            BasicDataValue value = site.measuredValue.basicDataValue;
            assertEquals("", value.type);
            assertFalse(value.fault);
            // The fault reason is an object holding "" rather than null, even when fault is false.
            assertEquals("", value.faultReason.value);
            assertEquals(0, value.travelTime);
        }
    }
}
