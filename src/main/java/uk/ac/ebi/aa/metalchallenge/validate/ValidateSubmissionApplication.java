/*
 * Checks whether the submission file named on the command line exists and writes a pretty-printed
 * JSON status, "VALIDATED" or "INVALID", to the results path. CliArgs parses the arguments first.
 * A SubmissionStatus is then built and serialized with Jackson.
 */
package uk.ac.ebi.aa.metalchallenge.validate;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.kohsuke.args4j.CmdLineException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

import uk.ac.ebi.aa.metalchallenge.validate.logic.CliArgs;
import uk.ac.ebi.aa.metalchallenge.validate.logic.SubmissionStatus;

@SpringBootApplication
public class ValidateSubmissionApplication implements CommandLineRunner {

    private static final Logger log = LoggerFactory.getLogger(ValidateSubmissionApplication.class);

    public static void main(String[] args) {
        SpringApplication.run(ValidateSubmissionApplication.class, args);
    }

    @Override
    public void run(String... args) throws CmdLineException, IOException {
        log.info("Starting to run ValidateSubmissionApplication");

        // Parsing throws CmdLineException when -r or -e is missing, which stops the run before any
        // results file is written.
        CliArgs cliArgs = new CliArgs(args);

        // the submission is only valid if a downloaded submission file exists
        File submissionFile = cliArgs.getSubmissionFile() == null ? null : new File(cliArgs.getSubmissionFile());
        SubmissionStatus status;
        if(submissionFile == null || !submissionFile.exists()) {
            // A missing -s option and a path that does not exist both end up here. The message
            // names the -e value, so "-e Folder" gives "Expected FileEntity type but found
            // Folder".
            status = new SubmissionStatus("Expected FileEntity type but found " + cliArgs.getEntityType(), "INVALID");
        } else {
            status = new SubmissionStatus("", "VALIDATED");
        }

        String json = new ObjectMapper().writer().withDefaultPrettyPrinter().writeValueAsString(status);
        // FileWriter truncates an existing results file, and try-with-resources closes the writer
        // even if the write fails.
        try (FileWriter writer = new FileWriter(cliArgs.getResults())) {
            writer.write(json);
        }

        log.info("End run ValidateSubmissionApplication");
    }
}
