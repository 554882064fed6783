/*
 * Holds a fixed list of forty upper-case keyword strings behind one shared instance and exposes it
 * through a single getter.
 */
package app.fenleno;

public final class OrgKeywords {
	public static final OrgKeywords INSTANCE = new OrgKeywords();

	private OrgKeywords() {

	}

	/**
	 * The order is not strictly sorted (CLOCKSUM_T comes before CLOCKSUM), so lookups should not
	 * assume binary-search order.
	 */
	private static final String[] keywords = new String[]{
			"ALLTAGS", "ALT_TITLE", "APPENDIX", "ARCHIVE", "BLOCKED",
			"CATEGORY", "CLASS", "CLOCK_MODELINE_TOTAL", "CLOCKSUM_T",
			"CLOCKSUM", "CLOSED", "COLUMNS", "COPYING", "CUSTOM_ID", "DEADLINE",
			"DESCRIPTION", "DIR", "EFFORT", "EXPORT_FILE_NAME", "FILE", "ID",
			"INDEX", "ITEM", "LAST_REPEAT", "LOCATION", "LOG_INTO_DRAWER",
			"LOGGING", "NOBLOCKING", "ORDERED", "PRIORITY",
			"SCHEDULED", "STYLE", "SUMMARY", "TAGS", "TIMESTAMP_IA", "TIMESTAMP",
			"TIMEZONE", "TODO", "UNNUMBERED", "VISIBILITY"

	};

	/**
	 * Hands back the same array on every call, so all callers share one list.
	 */
	public final String[] getKeywords() {
		return keywords;
	}
}
