/*
 * An immutable error and status pair that Jackson serializes through the Lombok-generated getters.
 */
package uk.ac.ebi.aa.metalchallenge.validate.logic;

import lombok.Value;

@Value
public final class SubmissionStatus {

    private final String submission_errors;

    private final String submission_status;

}
