package valrodor.APIManager;

import java.util.concurrent.TimeUnit;

public class AMCONF {
    /**
     * Modes and COMMON_ codes are negative, so they never equal an HTTP status like RESULT_OK or
     * RESULT_REFRESH.
     */
    public static final int  MODE_POST = -1;
    public static final int  MODE_GET = -2;
    public static final int  MODE_DELETE = -3;
    public static final int  COMMON_WILL_BE_DONE_WHEN_INTERNET_AVAILABLE = -2000; /*Usato da API per indicare di memorizzare la chiamata come da "fare" */
    public static final int  COMMON_NOINTERNET = -1004;
    public static final int  COMMON_TIMEOUT = -1001;
    public static final int  COMMON_IOERROR = -1000;
    public static final int  COMMON_INTERNAL_ERROR = -1003;

    /**
     * Three days in milliseconds: 3 × 86,400,000 = 259,200,000.
     */
    public static final long CACHE_TIME_MAX = 3 * TimeUnit.DAYS.toMillis(1);

    public static final int RESULT_OK = 200;
    public static final int RESULT_REFRESH = 401;

    public static final String AM_RESULT = "result";
    public static final String AM_PAYLOAD = "payload";
    public static final String AM_ERROR = "error";






    public static final int STATUS_CODE_OK = 0;

/** MUST CHANGE HOSTNAME OF YOUR SERVER HERE! */
    public static String SERVER_HOSTNAME = "instrumentation.example";

/** MUST CHANGE ENDPOINT OF YOUR SERVER HERE! */
    public static String endpoint = "https://"+AMCONF.SERVER_HOSTNAME+"/api/";
}
