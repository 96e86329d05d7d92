/*
 * Drives ValidateSubmissionApplication.main end to end through its command-line flags, with every
 * file kept in a JUnit temporary directory. Each run writes its report to results.json, and the
 * tests check the status and error fields in that text. The cases are a submission file that
 * exists, one that is absent, and a run without the results flag.
 */
package uk.ac.ebi.aa.metalchallenge.validate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.kohsuke.args4j.CmdLineException;

class ValidateSubmissionApplicationTest {

    @TempDir
    Path dir;

    /**
     * Runs one validation with entity type FileEntity and returns the written report text. The
     * submission path is only resolved here, not created, so each caller decides whether that file
     * exists.
     */
    private String validate(String submission) throws Exception {
        Path results = dir.resolve("results.json");
        ValidateSubmissionApplication.main(new String[] {"-r", results.toString(), "-e", "FileEntity",
                "-s", dir.resolve(submission).toString()});
        return Files.readString(results);
    }

    @Test
    void existingSubmissionFileIsValidated() throws Exception {
        // A header-only CSV is enough to get status VALIDATED with an empty error string.
        Files.writeString(dir.resolve("submission.csv"), "id,value\n");
        assertThat(validate("submission.csv"))
                .contains("\"submission_errors\" : \"\"", "\"submission_status\" : \"VALIDATED\"");
    }

    @Test
    void missingSubmissionFileIsInvalid() throws Exception {
        // Nothing is written first, so the submission is absent; the error text is matched exactly
        // as the application reports it.
        assertThat(validate("missing.csv")).contains(
                "\"submission_errors\" : \"Expected FileEntity type but found FileEntity\"",
                "\"submission_status\" : \"INVALID\"");
    }

    @Test
    void runWithoutResultsOptionFails() {
        // The test needs main to throw an exception whose root cause is the CmdLineException
        // raised for the absent -r option.
        assertThatThrownBy(() -> ValidateSubmissionApplication.main(new String[] {"-e", "FileEntity"}))
                .hasRootCauseInstanceOf(CmdLineException.class);
    }
}
