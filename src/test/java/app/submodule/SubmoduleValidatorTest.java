/*
 * Checks that SubmoduleValidator.validateGitModules accepts a well-formed .gitmodules text and
 * rejects bad ones with InvalidSubmoduleException.
 */
package app.submodule;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.eclipse.jgit.errors.ConfigInvalidException;
import org.junit.Test;

public class SubmoduleValidatorTest {
    private static void assertInvalid(String gitModules, String inMessage) {
        SubmoduleValidator.InvalidSubmoduleException e = assertThrows(
                SubmoduleValidator.InvalidSubmoduleException.class,
                () -> SubmoduleValidator.validateGitModules(gitModules));
        assertTrue(e.getMessage(), e.getMessage().contains(inMessage));
    }

    @Test
    public void acceptsGoodFile() throws Exception {
        // A name with two dots inside it, as in a..b, passes.
        SubmoduleValidator.validateGitModules("[submodule \"lib\"]\n\tpath = lib\n\turl = https://example.org/lib.git\n"
                + "[submodule \"a..b\"]\n\tpath = a..b\n");
    }

    @Test
    public void rejectsParseErrorWithCause() {
        SubmoduleValidator.InvalidSubmoduleException e = assertThrows(
                SubmoduleValidator.InvalidSubmoduleException.class,
                () -> SubmoduleValidator.validateGitModules("[submodule \"lib\"\n"));
        // The missing closing bracket fails parsing, and the parser's ConfigInvalidException is
        // kept as the cause.
        assertTrue(e.getCause() instanceof ConfigInvalidException);
    }

    @Test
    public void rejectsDotDotAndLeadingDashes() {
        assertInvalid("[submodule \"../escape\"]\n\tpath = x\n", "../escape");
        // The doubled backslashes in the config text read as single ones, so backslashes also
        // separate a dot-dot segment.
        assertInvalid("[submodule \"x\\\\..\\\\y\"]\n\tpath = x\n", "..");
        assertInvalid("[submodule \"-n\"]\n\tpath = x\n", "-n");
        // A leading dash is rejected in url and path values as well as in names.
        assertInvalid("[submodule \"n\"]\n\turl = -u\n", "-u");
        assertInvalid("[submodule \"n\"]\n\tpath = -p\n", "-p");
    }
}
