/*
 * Singleton network client for an advertising SDK. It picks the ad, IP-search and log hosts from a
 * system property, builds its OkHttp and Retrofit services once in the constructor, and exposes
 * RxJava calls that answer through a ResponseCallback. Ad tasks come either from a remote boot-ad
 * interface held by AdvertManager or from the primary ad host, with one fallback to a second host.
 * A successful IP search caches location fields and then resolves the device IP through one of
 * three external lookup services or through the cached search result; a failed lookup moves on to
 * the next service, and the last one retries with growing delays. Report calls and arbitrary-URL
 * GET and POST calls share the error mapping in throwableToEnum, and most subscriptions use the
 * inner MyObserver so that a failure is reported at most once.
 */
package com.welrirel.fxc.lib.advert;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.parse.PconlineLocationBean;
import com.zentaria.lib.parse.SohuLocationBean;
import com.zentaria.lib.parse.TaoBaoLocationBean;
import com.zentaria.lib.tools.NetTools;
import com.zentaria.lib.util.SystemPropUtil;
import com.google.gson.Gson;
import com.welrirel.fxc.lib.advert.bean.AdvertTaskBean;
import com.welrirel.fxc.lib.advert.bean.IpSearchBean;
import com.welrirel.fxc.lib.advert.callback.ResponseCallback;
import com.welrirel.fxc.lib.advert.interfaces.AdvertApi;
import com.welrirel.fxc.lib.advert.interfaces.AdvertFetchIPApi;
import com.welrirel.fxc.lib.advert.interfaces.AdvertIPSearchApi;
import com.welrirel.fxc.lib.advert.interfaces.UncertainUrlApi;
import com.welrirel.fxc.lib.advert.monitor.ADMonitor;
import com.welrirel.fxc.lib.advert.parse.HttpExceptionEnum;

import com.welrirel.fxc.lib.advert.utils.ParamsUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Obtain an instance through getInstance. The static fields are shared by the static helpers.
 * Before the first getInstance call, unCertainOKHttpClient is null, so getUncertainUrlApi catches
 * the resulting exception and returns null, and uncertainUrlGetApi and uncertainUrlPostApi then
 * return without calling back.
 */
public class ApiClient {
    public static final String TAG = "ApiClient";


    private AdvertApi advertApi ;
    private AdvertApi advertApi_base2 ;
    private AdvertIPSearchApi advertIPSearchApi;
    private UncertainUrlApi uncertainUrlApi;

    /**
     * Set by the first constructor call only. Later uses with AdvertManager, ParamsUtil and
     * NetTools all depend on this first context.
     */
    private static Context mContext;
    private static ApiClient apiClient;
    public static HttpLoggingInterceptor httpLoggingInterceptor;
    public static OkHttpClient.Builder okHttpClient;//安全的okhttpclient

    public static OkHttpClient.Builder unCertainOKHttpClient;//用于不确定的域名的okhttpclient

    /**
     * Filled only by a getIpSearch response whose success flag is 1; until then they hold empty
     * strings.
     */
    private String mIP = "";
    private String mProvince = "";
    private String mCity = "";
    private String mCityCode = "";
    /**
     * The list position of each service is the provider index that getDeviceIp(int) takes, so the
     * order of adds in the constructor must stay aligned with that method's branches.
     */
    private LinkedList<AdvertFetchIPApi> advertFetchIPApis =new LinkedList<>();

    /**
     * These starting values are replaced by setADserver at the start of the constructor. The
     * Retrofit services capture whatever values are current at that moment, so later changes to
     * these fields affect only the log lines, not the services already built.
     */
    public static String adsBaseUrl = "http://test.sharp-ott.cn";
    public static String adsBaseUrl_2 = "http://test.sharp-ott.cn";
    public static String adsLogBaseUrl = "http://test-mtr.sharp-ott.cn/";

    /**
     * Joined in reportToBack_End into a path relative to adsLogBaseUrl; for type 1 it is the base
     * piece followed by the click piece.
     */
    private static String reportlog_after_domain_base = "api/v2/post/";
    private static String reportlog_after_domain_click = "tvad/create-click-log";
    private static String reportlog_after_domain_download = "tvad/create-file-download-log";
    private static String reportlog_after_domain_put = "tvad/create-put-log";
    /**
     * Static and replaced by every IP-search response, even one whose success flag is not 1;
     * getDeviceIp(-1) reads it.
     */
    private static IpSearchBean mIpInfo ;//用于缓存广告服务器上获取的IP信息

    /**
     * setADserver runs before anything else so that the host fields hold the configured values
     * before any Retrofit service is built from them.
     */
    private ApiClient(Context context) {
        setADserver();
        ApiClient.mContext = context;
        httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs the full request and response bodies for each client that adds this
        // interceptor, which here means the main client and the IP lookup client.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        //安全的okhttpclient
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Replaces any User-Agent header with the SDK's own value and asks the
                        // server to close the connection after each exchange.
                        Request request = chain.request().newBuilder().removeHeader("User-Agent")
                                .addHeader("User-Agent", ADMonitor.getUserAgent())
                                .addHeader("Connection", "close")
                                .build();
                        Response proceed = chain.proceed(request);
                        String string = null;
                        try {
                            // On a 2xx response, reading the body consumes its stream, so a new
                            // body has to be built from the saved string. The server's Date header
                            // is added as a top-level "date" field; for example {"success":1}
                            // becomes {"success":1,"date":...}.
                            if (proceed.isSuccessful()){
                                string = proceed.body().string();
                                JSONObject jsonObject = new JSONObject(string);
                                jsonObject.put("date",proceed.header("date"));
                                ResponseBody build = ResponseBody.create(proceed.body().contentType(), jsonObject.toString());
                                Response.Builder newBuilder = proceed.newBuilder();
                                Response build1 = newBuilder.body(build).build();
                                return build1;
                            }
                        } catch (JSONException e) {
                            // A body that is not a JSON object, such as an array or plain text,
                            // lands here. Because the stream is already consumed, the response is
                            // rebuilt from the saved string without changes.
                            e.printStackTrace();
                            return proceed.newBuilder().body(ResponseBody.create(proceed.body().contentType(), string)).build();
                        }
                        // Responses that are not 2xx pass through untouched, which leaves Retrofit
                        // to turn them into an HttpException.
                        return proceed;
                    }
                })
                .connectTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        //用于不确定的域名的okhttpclient
        unCertainOKHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Applies the same header rewrite as the main client but adds no logging
                        // and no body rewrite; this builder also disables retry on connection
                        // failure.
                        Request request = chain.request().newBuilder().removeHeader("User-Agent")
                                .addHeader("User-Agent", ADMonitor.getUserAgent())
                                .addHeader("Connection", "close")
                                .build();
                        return chain.proceed(request);
                    }
                })
                .connectTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false);

        // Builder for the external IP lookup services. It logs bodies and sends a fixed User-Agent
        // string instead of the SDK value; each build() call creates a separate client.
        OkHttpClient.Builder tempOkHttp = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(new Interceptor() {

                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request().newBuilder().removeHeader("User-Agent").addHeader("User-Agent", "Molliza/5.0").build();
                        return chain.proceed(request);
                    }
                })
                .connectTimeout(30, TimeUnit.SECONDS);



        // The order of these adds fixes the provider indices 0, 1 and 2 that getDeviceIp(int)
        // uses.
        ArrayList<String> arrs = new ArrayList<>();
        arrs.add("http://pv.sohu.com/");
        arrs.add("http://whois.pconline.com.cn/");
        arrs.add("http://ip.taobao.com/");

        for (int i = 0; i < arrs.size(); i++) {
            AdvertFetchIPApi advertFetchIPApi = new Retrofit.Builder()
                    .client(tempOkHttp.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(arrs.get(i))
                    .build().create(AdvertFetchIPApi.class);
            advertFetchIPApis.add(advertFetchIPApi);
        }

        // advertApi and advertIPSearchApi use adsBaseUrl, advertApi_base2 uses adsBaseUrl_2 as the
        // fallback host, and uncertainUrlApi uses adsLogBaseUrl for reports. All four go through
        // the main client, so their successful JSON object bodies carry the injected "date" field.
        advertApi = new Retrofit.Builder()
                .client(okHttpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(adsBaseUrl)
                .build().create(AdvertApi.class);
        advertApi_base2 = new Retrofit.Builder()
                .client(okHttpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(adsBaseUrl_2)
                .build().create(AdvertApi.class);

        advertIPSearchApi = new Retrofit.Builder()
                .client(okHttpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(adsBaseUrl)
                .build().create(AdvertIPSearchApi.class) ;

        uncertainUrlApi = new Retrofit.Builder()
                .client(okHttpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(adsLogBaseUrl)
                .build().create(UncertainUrlApi.class) ;
    }

    /**
     * The class-level lock ensures creation happens once across threads. The context argument is
     * used only by that first call and is ignored afterwards.
     */
    public static ApiClient getInstance(Context context) {
        synchronized (ApiClient.class) {
            if (apiClient == null) {
                apiClient = new ApiClient(context) ;
            }
        }
        return apiClient;
    }

   public static void uncertainUrlPostApi(String url, final ResponseCallback<String, HttpExceptionEnum> callback ){
        UncertainUrlApi uncertainApi = getUncertainUrlApi(url);
        // getUncertainUrlApi already returns null for a null or empty url, so this check returns
        // silently and no callback is made.
        if (uncertainApi == null || url == null)
            return;

        String substring = "";
        String s = url.replace("//", "++");
        if (s.contains("/")){
            int i = s.indexOf("/");
            substring = url.substring(i);
        }
        uncertainApi.postData(substring).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    private Disposable disposable;
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d ;
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The body is read as a string on the io thread; a read failure is
                        // reported as IOEXCEPTION.
                        try {
                            callback.onSuccess(responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onFailure(throwableToEnum(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i(TAG, "onError: e="+e.getMessage());
                        callback.onFailure(throwableToEnum(e));
                    }

                    @Override
                    public void onComplete() {
                        disposable.dispose();
                    }
                });
    }

    /**
     * 根据完整路径发起GET请求
     */
    public static void uncertainUrlGetApi(String url,final ResponseCallback<String, HttpExceptionEnum> callback)
    {
        // Uses the same host and path split and the same threading as uncertainUrlPostApi, but
        // sends the request as a GET through getData.
        UncertainUrlApi uncertainApi = getUncertainUrlApi(url);
        if (uncertainApi == null || url == null)
            return;

        String substring = "";
        String s = url.replace("//", "++");
        if (s.contains("/")){
            int i = s.indexOf("/");
            substring = url.substring(i);
        }


        uncertainApi.getData(substring).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    private Disposable disposable;
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d ;
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            callback.onSuccess(responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onFailure(throwableToEnum(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i(TAG, "onError: e="+e.getMessage());
                        callback.onFailure(throwableToEnum(e));
                    }

                    @Override
                    public void onComplete() {
                        disposable.dispose();
                    }
                });
    }

    /**
     * 获取一个符合url的api目标
     * @param url url参数
     * @return 对应的api，创建失败返回null
     */
    public static UncertainUrlApi getUncertainUrlApi(String url)
    {
        if (TextUtils.isEmpty(url))
            return null;

        String s = url.replace("//", "++");
        int i = s.indexOf("/");
        String substring = url.substring(0, i+1);
        if (substring.isEmpty())
            substring = url ;
        UncertainUrlApi uncertainApi = null;
        substring = substring.replace("++","//");
        // A new Retrofit service is built on every call. A malformed base URL, or a null client
        // builder before the first getInstance call, throws here; the exception is caught and null
        // is returned.
        try {
            uncertainApi = new Retrofit.Builder()
                    .client(unCertainOKHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(substring)
                    .build().create(UncertainUrlApi.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  uncertainApi;
    }

    /**
     * 根据系统属性中的平台配置适配对应的广告服务器地址
     */
    public static void setADserver(){
        // The default value matches no case, so an unset property takes the default branch. Every
        // branch sets all three fields together, and the TEST_* values select the same hosts the
        // fields start with. Within this class only the constructor calls this method.
        String sdk = SystemPropUtil.getprop("persist.sys.fxc.sdk","IQIYI");
        switch (sdk)
        {
            case "TEST_IQIYI":
            case "TEST_ALI":
            case "TEST_BESTV":
            case "TEST_MGTV":
                adsBaseUrl = "http://test.sharp-ott.cn";
                adsBaseUrl_2 = "http://test.sharp-ott.cn";
                adsLogBaseUrl = "http://test-mtr.sharp-ott.cn/";
                break;
            case "TENCENT":
                adsBaseUrl = "http://openapi.logs.sharp.ottcn.com";
                adsBaseUrl_2 = "http://openapi.logs.sharp.ottcn.com";
                adsLogBaseUrl = "http://openapi.mtr.sharp.ottcn.com";
                break;
            case "MGTV":
                adsBaseUrl = "http://openapi-logs-sharp.yysh.mgtv.com";
                adsBaseUrl_2 = "http://openapi02-logs-sharp.yysh.mgtv.com";
                adsLogBaseUrl = "http://openapi-mtr-sharp.yysh.mgtv.com";
                break;
            case "ALI":
                adsBaseUrl = "http://openapi.logs.cp67.ott.cibntv.net";
                adsBaseUrl_2 = "http://openapi02.logs.cp67.ott.cibntv.net";
                adsLogBaseUrl = "http://openapi.mtr.cp67.ott.cibntv.net";
                break;
            case "BESTV":
                adsBaseUrl = "http://openapi.logs.lanvezo.com.cn";
                adsBaseUrl_2 = "http://openapi02.logs.lanvezo.com.cn";
                adsLogBaseUrl = "http://openapi.mtr.lanvezo.com.cn";
                break;
            default:
                adsBaseUrl = "http://openapi.logs.ptsharp.gitv.tv";
                adsBaseUrl_2 = "http://openapi02.logs.ptsharp.gitv.tv";
                adsLogBaseUrl = "http://openapi.mtr.ptsharp.gitv.tv";
                break;
        }
    }

    /**
     * 将异常转成HttpExceptionEnum
     */
    private static HttpExceptionEnum throwableToEnum(Throwable throwable) {
        // Starts at OTHERS, so unmatched status codes and unknown throwables stay OTHERS. The
        // IOException test covers timeouts and connection errors, while HttpException status codes
        // are mapped only in the else branch. For example, 502 becomes BAD_GATEWAY, 418 stays
        // OTHERS, and 416 and 410 both become GONE.
        HttpExceptionEnum exceptionEnum = HttpExceptionEnum.OTHERS;
        try {
            if (throwable instanceof IOException)
                exceptionEnum = HttpExceptionEnum.IOEXCEPTION;
            else if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                switch (httpException.code()) {
                    case 400:
                        exceptionEnum = HttpExceptionEnum.BAD_REQUEST;
                        break;
                    case 401:
                        exceptionEnum = HttpExceptionEnum.UNAUTHORIZED;
                        break;
                    case 403:
                        exceptionEnum = HttpExceptionEnum.FORBIDDEN;
                        break;
                    case 404:
                        exceptionEnum = HttpExceptionEnum.NOT_FOUND;
                        break;
                    case 405:
                        exceptionEnum = HttpExceptionEnum.METHOD_NOT_ALLOWED;
                        break;
                    case 416:
                        exceptionEnum = HttpExceptionEnum.GONE;
                        break;
                    case 500:
                        exceptionEnum = HttpExceptionEnum.INTERNAL_SERVER_ERROR;
                        break;
                    case 502:
                        exceptionEnum = HttpExceptionEnum.BAD_GATEWAY;
                        break;
                    case 503:
                        exceptionEnum = HttpExceptionEnum.SERVICE_UNAVAILABLE;
                        break;
                    case 504:
                        exceptionEnum = HttpExceptionEnum.GATEWAY_TIMEOUT;
                        break;
                    case 406:
                        exceptionEnum = HttpExceptionEnum.NOT_ACCEPTABLE;
                        break;
                    case 407:
                        exceptionEnum = HttpExceptionEnum.PROXY_AUTHENTICATION_REQUIRED;
                        break;
                    case 408:
                        exceptionEnum = HttpExceptionEnum.REQUEST_TIMEOUT;
                        break;
                    case 409:
                        exceptionEnum = HttpExceptionEnum.CONFLICT;
                        break;
                    case 410:
                        exceptionEnum = HttpExceptionEnum.GONE;
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Logs every conversion, including those that come from a failed body read after an
            // otherwise successful response.
            Log.e("OnSuccessAndFaultSub", "error:" + throwable.getMessage());
        }
        return exceptionEnum;
    }


    /**
     * Logs the hosts and every parameter, then either builds the task list locally for the boot ad
     * unit or fetches it from the primary host with a fallback.
     */
    public void getAdTasks(Map params, final ResponseCallback<AdvertTaskBean, HttpExceptionEnum> callback) {

        Log.i(TAG, "getAdTasks: adsBaseUrl="+adsBaseUrl);
        Log.i(TAG, "getAdTasks: adsBaseUrl_2="+adsBaseUrl_2);
        Log.i(TAG, "getAdTasks: adsLogBaseUrl="+adsLogBaseUrl);

        for (Object key : params.keySet()){
            Log.i(TAG, "getAdTasks:"+key+"="+params.get(key));
        }
        // params must contain "adui_code". For "AU1804", no network call is made and the callback
        // runs synchronously on the caller's thread.
        if (params.get("adui_code").equals("AU1804")){
            getBootAdTask() ;
            if (TextUtils.isEmpty(AdvertManager.getInstance(mContext).bootAdTask)){
                callback.onFailure(HttpExceptionEnum.OTHERS);
            } else {
                // Renames every "adType" key to "put_logic" through plain text replacement before
                // Gson parses the string, so that value is read under the put_logic name.
                String temp = AdvertManager.getInstance(mContext).bootAdTask.replace("\"adType\":", "\"put_logic\":");

                Log.i(TAG, "getAdTasks: s="+temp);
                try {
                    AdvertTaskBean data = new Gson().fromJson(temp, AdvertTaskBean.class);
                    // total and success are set here rather than taken from the string; for
                    // example, 3 tasks give total 3 and success 1. A missing task list throws, and
                    // the catch reports OTHERS.
                    data.setTotal(data.getTasks().size());
                    data.setSuccess(1);
                    callback.onSuccess(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(HttpExceptionEnum.OTHERS);
                }
            }
            return;
        }

        // Only logs the error and emits it again, so that every failure still reaches retryWhen.
        advertApi.getAdvertsInfo(params).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends ResponseBody>>() {
            @Override
            public ObservableSource<? extends ResponseBody> apply(Throwable throwable) throws Exception {
                Log.i(TAG, "apply: throwable="+throwable.getMessage());
                Log.i(TAG, "onErrorResumeNext");
                return Observable.error(throwable);
            }
        })
                .subscribeOn(Schedulers.io())
                .retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Exception {
                        // Every error from the primary host, whatever its type, triggers exactly
                        // one call to the second host; the primary host is never retried.
                        return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
                                    @Override
                                    public ObservableSource<?> apply(Throwable throwable) throws Exception {
                                        Log.i(TAG, "apply: error="+throwable.getMessage());
                                        getAdTasks(advertApi_base2,params,callback);
                                        // The fallback answers the callback; this chain ends quietly.
                                        return Observable.empty();
                                    }
                                });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<AdvertTaskBean,HttpExceptionEnum,AdvertTaskBean>(callback) {

                    @Override
                    public void onNext(AdvertTaskBean value) {
                        super.onNext(value);
                        // Runs on the main thread because of observeOn, and only after
                        // super.onNext has marked the observer as successful.
                        observercallback.onSuccess(value);
                    }

                });
    }
    /**
     * Refreshes AdvertManager.bootAdTask from its remote interface. If that interface is null or
     * the call throws RemoteException, the previously stored task string stays in place.
     */
    private void getBootAdTask(){
        if (AdvertManager.getInstance(mContext).bootAdAPI != null){
            try {
                AdvertManager.getInstance(mContext).bootAdTask = AdvertManager.getInstance(mContext).bootAdAPI.getAdTask();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * A single attempt with no retry, used as the fallback from getAdTasks. Errors reach
     * MyObserver, which reports the mapped failure unless onNext already ran; the callback runs on
     * the main thread.
     */
    public void getAdTasks(AdvertApi api,Map params, final ResponseCallback<AdvertTaskBean, HttpExceptionEnum> callback) {
        api.getAdvertsInfo(params)
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends ResponseBody>>() {
                    @Override
                    public ObservableSource<? extends ResponseBody> apply(Throwable throwable) throws Exception {
                        Log.i(TAG, "onErrorResumeNext throwable="+throwable.getMessage());
                        return Observable.error(throwable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<AdvertTaskBean,HttpExceptionEnum,AdvertTaskBean>(callback) {
                    @Override
                    public void onNext(AdvertTaskBean value) {
                        super.onNext(value);
                        observercallback.onSuccess(value);
                    }
                });
    }

    public void getIpSearch(Map params, final ResponseCallback<IpSearchBean, HttpExceptionEnum> callback) {
        Log.i(TAG, "getIpSearch: adsBaseUrl="+adsBaseUrl);
        for (Object key : params.keySet()){
            Log.i(TAG, "getIpSearch:"+key+"="+params.get(key));
        }
        // Runs on adsBaseUrl through the main client and delivers results on the main thread.
        advertIPSearchApi.getIpSearch(params)
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends ResponseBody>>() {
                    @Override
                    public ObservableSource<? extends ResponseBody> apply(Throwable throwable) throws Exception {
                        Log.i(TAG, "onErrorResumeNext throwable="+throwable.getMessage());
                        return Observable.error(throwable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<IpSearchBean,HttpExceptionEnum,IpSearchBean>(callback) {
            @Override
            public void onNext(IpSearchBean value) {
                super.onNext(value);
                Log.i(TAG, "getIpSearch: data="+value);
                // The callback gets the value first. mIpInfo is cached whatever the success flag
                // says, while the location fields and the device IP lookup follow only when
                // success is 1. mIpInfo is assigned before getDeviceIp(), so a -1 choice there
                // already finds it.
                observercallback.onSuccess(value);
                mIpInfo = value;
                if (value != null && 1 ==value.getSuccess()){
                    mIP = value.getData().getIp() ;
                    mProvince = value.getData().getProvince() ;
                    mCity = value.getData().getCity() ;
                    mCityCode = value.getData().getCityCode() ;
                    getDeviceIp() ;
                }
            }
        });
    }

    /**
     * Returns "" until a successful IP search has set the code.
     */
    public String getCityCode(){
        Log.i(TAG, "getCityCode:="+mCityCode);
        return mCityCode ;
    }

    public void getDeviceIp() {
        // Maps "0", "1" and "2" to provider indices 0 to 2; any other value uses the cached search
        // result (-1). An unset property gives "1".
        String deviceIpInfo = SystemPropUtil.getprop("persist.sys.fxc.ipinfo", "1");//0 搜狐，1 太平洋，2 淘宝，其他 广告服务器
        Log.i(TAG, "deviceIpInfo:"+deviceIpInfo);
        if (deviceIpInfo.equals("0")){
            getDeviceIp(0);
        } else if (deviceIpInfo.equals("1")){
            getDeviceIp(1);
        } else if (deviceIpInfo.equals("2")){
            getDeviceIp(2);
        }else {
            getDeviceIp(-1) ;
        }
    }

    /**
     * The index is a position in advertFetchIPApis, or -1 for the cached search result. Through
     * RetryFunction, a failure at index 0 starts index 1, a failure at index 1 starts index 2, and
     * index 2 retries itself with delays.
     */
    public void getDeviceIp(final int i) {

        Log.i(TAG, "getDeviceIp: ");
        // Without a network connection nothing is looked up and nothing is stored.
        if (!NetTools.getNetworkConnect(mContext)){
            return;
        }

        // -1 passes this check and is handled in the last branch; indices of 3 or more are
        // ignored.
        if (i >= advertFetchIPApis.size()){
            return;
        }

        if (i == 0){
            // RetryFunction(1) makes any error of this lookup start getDeviceIp(1).
            advertFetchIPApis.get(i).getDeviceIp()
                    .retryWhen(new RetryFunction(1))
                    .subscribeOn(Schedulers.io())
                    .subscribe(new MyObserver<String,HttpExceptionEnum,ResponseBody>() {
                        @Override
                        public void onNext(ResponseBody value) {
                            // A non-empty temporary IP means another source has already supplied
                            // one, so this result is dropped.
                            String tempIP = ParamsUtil.getTempIP();
                            if (!TextUtils.isEmpty(tempIP)){
                                disposable.isDisposed();
                                return;
                            }
                            try {
                                String string = value.string();
                                // Takes the text from the first "{" through the first "}", so a
                                // flat JSON object wrapped in other text can be parsed; a nested
                                // object would be cut off at its first closing brace.
                                int start = string.indexOf("{");
                                int end = string.indexOf("}");
                                String substring = string.substring(start,end + 1);
                                SohuLocationBean sohuLocationBean = null;
                                try {
                                    sohuLocationBean = new Gson().fromJson(substring, SohuLocationBean.class);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Stored with source 0 only when the parsed address is non-empty;
                                // a Gson failure leaves the bean null, and nothing is stored.
                                if (null!= sohuLocationBean && !TextUtils.isEmpty(sohuLocationBean.getCip())){
                                    ParamsUtil.getInstance(mContext).setIPInfo(sohuLocationBean,0);
                                    disposable.isDisposed();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    })
            ;
        } else if (i == 1){
            // RetryFunction(2) makes any error of this lookup start getDeviceIp(2).
            advertFetchIPApis.get(i).getDeviceIp1()
                    .retryWhen(new RetryFunction(2))
                    .subscribeOn(Schedulers.io())
                    .subscribe(new MyObserver<String,HttpExceptionEnum,PconlineLocationBean>() {
                        @Override
                        public void onNext(PconlineLocationBean value) {
                            String tempIP = ParamsUtil.getTempIP();
                            if (!TextUtils.isEmpty(tempIP)){
                                disposable.isDisposed();
                                return;
                            }
                            if (null!= value && !TextUtils.isEmpty(value.getIp())){
                                ParamsUtil.getInstance(mContext).setIPInfo(value,1);
                                disposable.isDisposed();
                            }
                        }
                    })
            ;
        } else if (i == 2) {
            // RetryFunction(3) is the only value that takes the delayed-retry path.
            advertFetchIPApis.get(2).getDeviceIp2()
                    .retryWhen(new RetryFunction(3))
                    .subscribeOn(Schedulers.io())
                    .subscribe(new MyObserver<String,HttpExceptionEnum,TaoBaoLocationBean>() {
                        @Override
                        public void onNext(TaoBaoLocationBean value) {
                            String tempIP = ParamsUtil.getTempIP();
                            if (!TextUtils.isEmpty(tempIP)){
                                disposable.isDisposed();
                                return;
                            }
                            // Requires code 0 and a non-empty IP; the result is stored with source
                            // 2.
                            if (value.getCode() == 0 && !TextUtils.isEmpty(value.getData().getIp())){
                                ParamsUtil.getInstance(mContext).setIPInfo(value,2);
                                disposable.isDisposed();
                            }
                        }
                    })
            ;
        } else if (i == -1) {
            // Uses whatever the latest IP search cached, with source 3; if no search has answered
            // yet, nothing happens.
            Log.i(TAG, "mIpInfo:"+mIpInfo);
            if (mIpInfo != null)
                ParamsUtil.getInstance(mContext).setIPInfo(mIpInfo,3);

        }
    }



    /**
     * Type 0 is the put log, 1 the click log, and 2 or 3 the download log. Any other type returns
     * without calling back.
     */
    public void reportToBack_End(int type,Map params,final ResponseCallback<String, HttpExceptionEnum> callback) {
        String after_domain;//不定路径的后半部分

        switch (type){
            case 2:
            case 3:
                after_domain = reportlog_after_domain_base + reportlog_after_domain_download;
                break;
            case 0:
                after_domain = reportlog_after_domain_base + reportlog_after_domain_put ;
                break;
            case 1:
                after_domain = reportlog_after_domain_base + reportlog_after_domain_click ;
                break;
            default:
                return;
        }

        // All three branches post through uncertainUrlApi to adsLogBaseUrl with subscribeOn only,
        // so the callback runs on an io thread, unlike in getAdTasks and getIpSearch.
        if (type == 1) {
            uncertainUrlApi.clickedReport(after_domain, params).subscribeOn(Schedulers.io())
                    .subscribe(new MyObserver<String, HttpExceptionEnum, ResponseBody>(callback) {
                        @Override
                        public void onNext(ResponseBody responseBody) {
                            super.onNext(responseBody);
                            try {
                                observercallback.onSuccess(responseBody.string());
                            } catch (IOException e) {
                                e.printStackTrace();
                                observercallback.onFailure(throwableToEnum(e));
                            }
                        }
                    });
        } else if (type == 0) {
            uncertainUrlApi.playedReport(after_domain, params).subscribeOn(Schedulers.io())
                    .subscribe(new MyObserver<String, HttpExceptionEnum, ResponseBody>(callback) {
                        @Override
                        public void onNext(ResponseBody responseBody) {
                            super.onNext(responseBody);
                            try {
                                observercallback.onSuccess(responseBody.string());
                            } catch (IOException e) {
                                e.printStackTrace();
                                observercallback.onFailure(throwableToEnum(e));
                            }
                        }
                    });
        } else if (type == 3 || type == 2){
            uncertainUrlApi.downloadReport(after_domain, params).subscribeOn(Schedulers.io())
                    .subscribe(new MyObserver<String, HttpExceptionEnum, ResponseBody>(callback) {
                        @Override
                        public void onNext(ResponseBody responseBody) {
                            super.onNext(responseBody);
                            try {
                                observercallback.onSuccess(responseBody.string());
                            } catch (IOException e) {
                                e.printStackTrace();
                                observercallback.onFailure(throwableToEnum(e));
                            }
                        }
                    });
        }
    }

    /**
     * T is the callback's value type and U is the type the stream emits. Once onNext has run, a
     * later error is only logged and not reported as a second outcome.
     */
    private class MyObserver<T,E,U> implements Observer<U> {
        boolean isSuccess = false ;
        public Disposable disposable ;

        public ResponseCallback<? super T, HttpExceptionEnum> observercallback ;

        /**
         * The no-argument form leaves the callback null; the device IP lookups use it, so their
         * errors are only logged.
         */
        public MyObserver(){}
        public MyObserver(ResponseCallback<? super T, HttpExceptionEnum> observercallback){
            this.observercallback = observercallback ;
        }

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d ;
        }

        @Override
        public void onNext(U value) {
            isSuccess = true;
        }

        @Override
        public void onError(Throwable e) {
            Log.i(TAG, "onError: e="+e);
            if (observercallback != null && !isSuccess) {
                observercallback.onFailure(throwableToEnum(e));
            }
            // Both terminal events dispose the subscription held since onSubscribe.
            disposable.dispose();
        }

        @Override
        public void onComplete() {
            disposable.dispose();
        }
    }

    /**
     * The index selects the behavior. Any index other than 3 starts getDeviceIp(index) as a
     * failover and ends this chain; only 3 retries. The counter lives in each instance, and every
     * getDeviceIp call creates a new instance.
     */
    public class RetryFunction implements Function<Observable<Throwable>,ObservableSource<?>> {
        private int RETRY_TIME_MAX = 5;
        private int RETRY_DELAY_MS_TIME = 3000;
        private int currentRetryCount = 0;
        int i = 0 ;
        public RetryFunction(int index){
            i = index;
        }
        @Override
        public ObservableSource<?> apply(Observable<Throwable> observable) throws Exception {
            return observable
                    .flatMap(new Function<Throwable, ObservableSource<?>>() {
                        @Override
                        public ObservableSource<?> apply(final Throwable throwable) throws Exception {
                            Log.i(TAG, "getIP 发生异常: "+ " throwable="+throwable.getMessage());
                            if (i != 3){
                                getDeviceIp(i);
                                return Observable.error((Throwable) null);
                            }

                            // Retry n waits 3000 + n * 1000 ms, so the five allowed retries wait
                            // 4000, 5000, 6000, 7000 and 8000 ms. The sixth error ends the chain
                            // with a "retry over 5 times" error.
                            if (currentRetryCount < RETRY_TIME_MAX){
                                currentRetryCount++;
                                String tempIP = ParamsUtil.getTempIP();
                                // Stops retrying as soon as another source has stored a temporary
                                // IP.
                                if (!TextUtils.isEmpty(tempIP)){
                                    return Observable.error(throwable);
                                }
                                //网络异常使用 retry
                                if (throwable instanceof IOException
                                        ||throwable instanceof SocketTimeoutException
                                        || throwable instanceof ConnectException
                                        || ((throwable instanceof HttpException) && ((HttpException) throwable).code() == 502)){
                                    // SocketTimeoutException and ConnectException are IOException
                                    // subclasses, so the IOException test already covers them.
                                    // HTTP 502 is the only status that is retried; any other error
                                    // ends the chain.
                                    Log.i(TAG, "getIP : retry");
                                    return Observable
                                            .just(1)
                                            .delay(RETRY_DELAY_MS_TIME + currentRetryCount * 1000, TimeUnit.MILLISECONDS);
                                }else {
                                    return Observable.error(throwable);
                                }
                            }else {
                                LogUtil.v("retry over " + RETRY_TIME_MAX + " times");
                                return Observable.error(new Throwable("retry over " + RETRY_TIME_MAX + " times"));
                            }
                        }
                    });
        }
    }

}
