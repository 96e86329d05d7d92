/*
 * Holds the command-line options, which args4j fills through the field annotations when the
 * constructor parses the arguments. The getters return the raw strings. -r and -e are required,
 * while -s is optional and stays null when absent.
 */
package uk.ac.ebi.aa.metalchallenge.validate.logic;

import org.kohsuke.args4j.CmdLineException;
import org.kohsuke.args4j.CmdLineParser;
import org.kohsuke.args4j.Option;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CliArgs {

    private static final Logger log = LoggerFactory.getLogger(CliArgs.class);

    @Option(name = "-r", aliases = "--results", usage = "validation results", required = true)
    private String results;

    @Option(name = "-e", aliases = "--entity_type", usage = "synapse entity type downloaded", required = true)
    private String entityType;

    @Option(name = "-s", aliases = "--submission_file", usage = "Submission File")
    private String submissionFile;

    public CliArgs(String... args) throws CmdLineException {
        // The parser reads the annotations on this object, so parseArgument sets the fields as a
        // side effect. Unknown options or missing required ones throw CmdLineException.
        CmdLineParser parser = new CmdLineParser(this);
        parser.parseArgument(args);
    }

    public String getResults() {
        return results;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getSubmissionFile() {
        return submissionFile;
    }
}
