/*
 * Reads one travel-times XML document from the path given as the first argument and prints what it
 * holds. Simple XML's Persister fills a D2LogicalModel.Builder, and build() turns it into the
 * model. The code then prints the supplier line and the publication header, followed by one line
 * for each site measurement.
 */
import java.io.File;

import org.simpleframework.xml.core.Persister;

import national.roads.travel.times.api.model.BasicDataValue;
import national.roads.travel.times.api.model.D2LogicalModel;
import national.roads.travel.times.api.model.PayloadPublication;
import national.roads.travel.times.api.model.SiteMeasurement;
import national.roads.travel.times.api.model.SupplierIdentification;

/**
 * Example caller: reads the travel-times document named by its argument and prints the model.
 */
public class ReadTravelTimes {

    /**
     * Needs at least one argument; with none, args[0] throws ArrayIndexOutOfBoundsException before
     * any file is opened.
     */
    public static void main(String[] args) throws Exception {
        // Non-strict, because a real feed carries attributes that the model does not bind.
        D2LogicalModel model = new Persister().read(D2LogicalModel.Builder.class, new File(args[0]), false).build();

        SupplierIdentification supplier = model.exchange.supplierIdentification;
        System.out.println("supplier: " + supplier.country + " " + supplier.nationalIdentifier);
        PayloadPublication publication = model.payloadPublication;
        System.out.println("published: " + publication.publicationTime + " by "
                + publication.publicationCreator.country + " " + publication.publicationCreator.nationalId);

        // Prints one line per site in list order, so a publication with no sites prints only the
        // two header lines.
        for (SiteMeasurement site : publication.siteMeasurements) {
            BasicDataValue value = site.measuredValue.basicDataValue;
            // The reason in brackets is added only when fault is true, for example "fault true (No
            // data)"; a sound reading ends with "fault false".
            System.out.println(site.siteReference + " at " + site.timeDefault
                    + " index " + site.measuredValue.index
                    + " type " + value.type
                    + " period " + value.period
                    + " travelTime " + value.travelTime
                    + " freeFlowSpeed " + value.freeFlowSpeed
                    + " freeFlowTravelTime " + value.freeFlowTravelTime
                    + " normallyExpectedTravelTime " + value.normallyExpectedTravelTime
                    + " fault " + value.fault
                    + (value.fault ? " (" + value.faultReason.value + ")" : ""));
        }
    }
}
