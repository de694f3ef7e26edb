package gov.va.mobilehealth.ncptsd.ptsdfamilycoach;

public final class BuildConfig {
    public static final String APPLICATION_ID = "gov.va.mobilehealth.ncptsd.ptsdfamilycoach";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 71;
    public static final String VERSION_NAME = "2.1.10";
}
