package app.submodule;

import java.text.MessageFormat;
import java.util.Set;

import org.eclipse.jgit.errors.ConfigInvalidException;
import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.lib.ConfigConstants;
import org.eclipse.jgit.lib.ObjectChecker;

/**
 * Static checks for .gitmodules content. Each failure carries an ObjectChecker.ErrorType, so
 * callers can tell a parse error from a bad name, url or path.
 */
public abstract class SubmoduleValidator {
    public static class InvalidSubmoduleException extends Exception {
        private final ObjectChecker.ErrorType errorType;

        /**
         * Create an exception with the given message and errorType
         *
         * @param message the message
         * @param errorType the type according to
         * {@link ObjectChecker.ErrorType}
         */
        InvalidSubmoduleException(String message, ObjectChecker.ErrorType errorType) {
            super(message);
            this.errorType = errorType;
        }

    }

    /**
     * Validate the given GitModules file
     *
     * @param gitModulesContent the content of the .gitmodules file
     * @throws InvalidSubmoduleException
     * if the .gitmodules file is not parsable or holds an invalid
     * submodule name, url or path
     */
    public static void validateGitModules(String gitModulesContent)
            throws InvalidSubmoduleException {
        Config gitConfig = new Config();
        try {
            // fromText throws ConfigInvalidException on text it cannot parse. The catch below
            // reports that as GITMODULES_PARSE.
            gitConfig
                    .fromText(gitModulesContent);
            Set<String> submoduleNames = gitConfig
                    .getSubsections(
                            ConfigConstants.CONFIG_SUBMODULE_SECTION);
            // The first invalid submodule stops validation. Each submodule is checked in order:
            // name, then url, then path.
            for (String submoduleName : submoduleNames) {
                validateSubmoduleName(submoduleName);
                String submoduleUrl = gitConfig.getString(
                        ConfigConstants.CONFIG_SUBMODULE_SECTION,
                        submoduleName,
                        ConfigConstants.CONFIG_KEY_URL);
                // A missing url or path key is not an error; only values that are present get
                // checked.
                if (submoduleUrl != null) {
                    validateSubmoduleUrl(submoduleUrl);
                }
                String submodulePath = gitConfig.getString(
                        ConfigConstants.CONFIG_SUBMODULE_SECTION,
                        submoduleName,
                        ConfigConstants.CONFIG_KEY_PATH);
                if (submodulePath != null) {
                    validateSubmodulePath(submodulePath);
                }
            }
        } catch (ConfigInvalidException e) {
            InvalidSubmoduleException invalidSubmoduleException = new InvalidSubmoduleException(
                    JGitText.get().invalidGitModules, ObjectChecker.ErrorType.GITMODULES_PARSE);
            // The constructor takes no cause, so the parse error is attached here and stays
            // reachable through getCause.
            invalidSubmoduleException.initCause(e);
            throw invalidSubmoduleException;
        }
    }

    /**
     * Validate the given submodule name
     *
     * @param submoduleName
     * @throws InvalidSubmoduleException
     * if the name contains a ".." path segment or starts with a dash (-)
     */
    public static void validateSubmoduleName(String submoduleName)
            throws InvalidSubmoduleException {
        // Both separators are tested, so a ".." segment is rejected whether it is written with /
        // or \. Text such as "a..b" is not a whole segment and passes.
        if (submoduleName.contains("/../") ||
                submoduleName.contains("\\..\\") ||
                submoduleName.startsWith("../") ||
                submoduleName.startsWith("..\\") ||
                submoduleName.endsWith("/..") ||
                submoduleName.endsWith("\\..")) {
            throw new InvalidSubmoduleException(
                    MessageFormat.format(
                            JGitText.get().invalidNameContainsDotDot,
                            submoduleName),
                    ObjectChecker.ErrorType.GITMODULES_NAME);
        }
        // The same leading-dash rule is applied to paths and urls below.
        if (submoduleName.startsWith("-")) {
            throw new InvalidSubmoduleException(
                    MessageFormat.format(
                            JGitText.get().submoduleNameInvalid,
                            submoduleName), ObjectChecker.ErrorType.GITMODULES_NAME);
        }
    }

    /**
     * Validate the given submodule path
     *
     * @param submodulePath
     * @throws InvalidSubmoduleException
     * if the path starts with a dash (-)
     */
    public static void validateSubmodulePath(String submodulePath)
            throws InvalidSubmoduleException {
        if (submodulePath.startsWith("-")) {
            throw new InvalidSubmoduleException(
                    MessageFormat.format(
                            JGitText.get().submodulePathInvalid,
                            submodulePath), ObjectChecker.ErrorType.GITMODULES_PATH);
        }
    }

    /**
     * Validate the given submodule url
     *
     * @param submoduleUrl
     * @throws InvalidSubmoduleException
     * if the url starts with a dash (-)
     */
    public static void validateSubmoduleUrl(String submoduleUrl)
            throws InvalidSubmoduleException {
        if (submoduleUrl.startsWith("-")) {
            throw new InvalidSubmoduleException(
                    MessageFormat.format(
                            JGitText.get().submoduleUrlInvalid,
                            submoduleUrl), ObjectChecker.ErrorType.GITMODULES_URL);
        }
    }
}
