/*
 * Shows one agreement, chosen by the title that arrives in the intent's name extra. initDatas
 * hides the WebView, sets the title and requests a page of agreement templates. excuteNet then
 * looks for the template whose name equals that title and hands its HTML remark to two outputs:
 * LoadURL, which loads it into the hidden WebView and configures that view's clients and settings,
 * and HtmlUtils, which renders it into a TextView. Views are bound in initViews, which must run
 * before initDatas. The class also holds a static HTML page that draws an ECharts line chart.
 */
package com.syderen.xmb.ui.login;

import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.AgreementBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.utils.HtmlUtils;
import com.yang.library.netutils.NetDataBack;

public class AgreementActivity extends XActivity {
    private ImageView mImageBack;
    private TextView mTvTitle;
    private WebView mWeb;
    /**
     * Self-contained HTML page. It loads the ECharts and jQuery scripts, then fetches trend data
     * by AJAX. From the response it takes the x-axis labels from the date list and builds one line
     * series per category entry, named by type, with its values taken from price. It gives each
     * series a gradient fill and a point colour from colorList by index and adds one tooltip line
     * per series. setOption runs in a 1 ms timeout. The field is public, static and not final, so
     * any code can replace it.
     */
    public static String LINE_CHART = "<!doctype html>\n" +
            "<html>\n" +
            "<head>\n" +
            "\t<meta charset=\"utf-8\">\n" +
            "\t<title>标题</title>\n" +
            "\t<meta name=\"keywords\" content=\"\">\n" +
            "\t<meta name=\"description\" content=\"\">\n" +
            "</head>\n" +
            "<body>\n" +
            "\t<div id=\"main\" style=\"height:60vh;margin-top: 20px;\"></div>\n" +
            "</body>\n" +
            "<script src=\"https://cdnjs.cloudflare.com/ajax/libs/echarts/4.0.2/echarts.min.js\"></script>\n" +
            "<script src=\"https://cdnjs.cloudflare.com/ajax/libs/jquery/3.3.1/jquery.min.js\"></script>\n" +
            "<script>\n" +
            "\tvar colorList=[{rgba:'rgba(199, 237, 250,0.2)',hex:'#f7b851'},{rgba:'rgba(216, 244, 247,0.3)',hex:'#58c8da'},{rgba:'rgba(252, 252, 54,0.3)',hex:'#fdfd21'},{rgba:'rgba(254, 104, 106,0.3)',hex:'#fe686a'}];\n" +
            "\t$.ajax({url:\"https://www.trend-service.example/nxm-app/nxmTrend/nlg/trend\",success:function(res){\n" +
            "      var list=res.data.NxmTrendList.category;\n" +
            "\n" +
            "                    // 图表\n" +
            "                    // 基于准备好的dom，初始化echarts图表\n" +
            "                    var myChart = echarts.init(document.getElementById('main'));\n" +
            "\n" +
            "                    var option = {\n" +
            "                        title: {\n" +
            "                            //text: '最近30天价格变化曲线',\n" +
            "                            //left: '50%',\n" +
            "                            //textAlign: 'center'\n" +
            "                        },\n" +
            "                        legend: {\n" +
            "                            left: 30,\n" +
            "                            orient: 'horizontal',\n" +
            "                            data: [],\n" +
            "                                textStyle: {\n" +
            "                                fontSize : 25\n" +
            "                                }                        },\n" +
            "                        tooltip: {\n" +
            "                            trigger: 'axis',\n" +
            "                            axisPointer: {\n" +
            "                                lineStyle: {\n" +
            "                                    color: '#ddd'\n" +
            "                                }\n" +
            "                            },\n" +
            "                            backgroundColor: 'rgba(255,255,255,1)',\n" +
            "                            padding: [5, 10],\n" +
            "                            textStyle: {\n" +
            "                                color: '#7588E4',\n" +
            "                            },\n" +
            "                            extraCssText: 'box-shadow: 0 0 5px rgba(0,0,0,0.3)',\n" +
            "                            //formatter:'{b} 日<br />{a1}: {c1} 元/公斤<br />{a0}: {c0} 元/公斤'\n" +
            "                        },\n" +
            "                        toolbox: {\n" +
            "                            show: true,\n" +
            "                            right:15,\n" +
            "                            feature: {\n" +
            "                                // dataView: {readOnly: false},\n" +
            "                                // magicType: {type: ['line', 'bar']},\n" +
            "                                restore: {},\n" +
            "                                saveAsImage: {}\n" +
            "                            }\n" +
            "                        },\n" +
            "                        grid:{\n" +
            "                            width:'87%',\n" +
            "                        },\n" +
            "                        xAxis: {\n" +
            "                            type: 'category',\n" +
            "                            data: ['1','2','3','4','5','6','7','8','9','10','11','12','13','14','15','16','17','18','19','20','21','22','23','24','25','26','27','28','29','30','31'],\n" +
            "                            boundaryGap: false,\n" +
            "                            splitLine: {\n" +
            "                                show: true,\n" +
            "                                interval: 'auto',\n" +
            "                                lineStyle: {\n" +
            "                                    color: ['#D4DFF5']\n" +
            "                                }\n" +
            "                            },\n" +
            "                            axisTick: {\n" +
            "                                show: false\n" +
            "                            },\n" +
            "                            axisLine: {\n" +
            "                                lineStyle: {\n" +
            "                                    color: '#609ee9'\n" +
            "                                }\n" +
            "                            },\n" +
            "                            axisLabel: {\n" +
            "                                margin: 10,\n" +
            "                                fontSize: 18\n" +
            "                            }\n" +
            "                        },\n" +
            "                        yAxis: {\n" +
            "                            type: 'value',\n" +
            "                            splitLine: {\n" +
            "                                lineStyle: {\n" +
            "                                    color: ['#D4DFF5']\n" +
            "                                }\n" +
            "                            },\n" +
            "                            axisTick: {\n" +
            "                                show: false\n" +
            "                            },\n" +
            "                            axisLine: {\n" +
            "                                lineStyle: {\n" +
            "                                    color: '#609ee9'\n" +
            "                                }\n" +
            "                            },\n" +
            "                            axisLabel: {\n" +
            "                                margin: 10,\n" +
            "                                fontSize: 18\n" +
            "                            }\n" +
            "                        },\n" +
            "                        series: []\n" +
            "                    };\n" +
            "\n" +
            "                    //日期列表赋值\n" +
            "                    option.xAxis.data=res.data.NxmTrendList.date;\n" +
            "                    var formatterX='{b} 日<br />';\n" +
            "                    var legendX=[];\n" +
            "                    for (var i = 0; i < list.length; i++) {\n" +
            "\n" +
            "                        var item=list[i];\n" +
            "                        legendX.push(item.type);\n" +
            "                        var obj={\n" +
            "                            name: '',\n" +
            "                            type: 'line',\n" +
            "                            smooth: false,\n" +
            "                            showSymbol: false,\n" +
            "                            symbol: 'triangle',\n" +
            "                            symbolSize: 6,\n" +
            "                            data: [],\n" +
            "                            areaStyle: {\n" +
            "                                normal: ''\n" +
            "                            },\n" +
            "                            itemStyle: {\n" +
            "                                normal: {\n" +
            "                                    color: ''\n" +
            "                                }\n" +
            "                            },\n" +
            "                            lineStyle: {\n" +
            "                                normal: {\n" +
            "                                    width: 3\n" +
            "                                }\n" +
            "                            }\n" +
            "                        };\n" +
            "                        obj.name=item.type;\n" +
            "                        obj.data=item.price;\n" +
            "                        var rgba=colorList[i].rgba;\n" +
            "                        var hex=colorList[i].hex;\n" +
            "                        obj.areaStyle.normal= {\n" +
            "                            color: new echarts.graphic.LinearGradient(0, 0, 0, 1, [{\n" +
            "                                offset: 0,\n" +
            "                                color: rgba\n" +
            "                            }, {\n" +
            "                                offset: 1,\n" +
            "                                color: rgba\n" +
            "                            }], false)\n" +
            "                        };\n" +
            "                        obj.itemStyle.normal.color=hex;\n" +
            "                        option.series.push(obj);\n" +
            "\n" +
            "                        formatterX +='{a'+[i]+'}: {c'+[i]+'}   元/公斤<br />';\n" +
            "                    };\n" +
            "                    option.formatter=formatterX;\n" +
            "                    option.legend.data=legendX;\n" +
            "                    option.legend.formatter=legendX;\n" +
            "                    setTimeout(function () {\n" +
            "                        // 为echarts对象加载数据\n" +
            "                        myChart.setOption(option);\n" +
            "                    },1)\n" +
            "    }});\n" +
            "</script>\n" +
            "</html>";
    /**
     * TextView that shows the agreement text rendered by HtmlUtils.
     */
    private TextView mTv;
    /**
     * Agreement title from the name extra. It serves both as the screen title and as the key for
     * picking the template.
     */
    private String name;

    @Override
    protected void initDatas() {
        // The web view is hidden before any load, so HTML loaded into it later stays invisible and
        // the TextView is what the user reads.
        mWeb.setVisibility(View.GONE);
        name = getIntent().getStringExtra("name");
        mTvTitle.setText(name);
        excuteNet();
    }

    /**
     * Requests the first page of up to ten agreement templates. Only those templates are compared
     * with the title, so one beyond the first ten is never matched.
     */
    private void excuteNet() {
        NetUtils.Load()
                .setUrl("nxmAgreementTemplate/nlg/queryPage")
                .setNetData("p", 1)
                .setNetData("r", 10)
                .setCallBack(new NetDataBack<AgreementBean>(){

                    @Override
                    public void success(AgreementBean agreementBean) {
                        AgreementBean.NxmAgreementTemplateListBean nxmAgreementTemplateList = agreementBean.getNxmAgreementTemplateList();
                        // Every template is checked. If several share the title, each is loaded in
                        // turn and the last match is what remains. A null name matches nothing,
                        // because equals(null) is false. When nothing matches, the web view and
                        // text view are left untouched.
                        for (int j=0;j<nxmAgreementTemplateList.getList().size();j++){
                            if (nxmAgreementTemplateList.getList().get(j).getName().equals(name)){
                                // The remark field holds the agreement HTML. Passing "" as content
                                // makes LoadURL load it as an HTML string rather than as an
                                // address.
                                LoadURL(agreementBean.getNxmAgreementTemplateList().getList().get(j).getRemark(), "");
                                HtmlUtils.Load(agreementBean.getNxmAgreementTemplateList().getList().get(j).getRemark(),mTv);
                            }
                        }
                    }
                }).LoadNetData(AgreementActivity.this);
    }


    /**
     * The url parameter is either HTML text or an address, decided by content. Empty content loads
     * it as HTML with an empty base URL, null content loads it as an address, and any other
     * content loads nothing. In each case the clients and settings below are applied again to the
     * web view after that load call, so repeated matches set them once per call.
     */
    private void LoadURL(String url, String content) {
        if ("".equals(content)) {
            // The null final argument means no history URL is recorded for this HTML.
            mWeb.loadDataWithBaseURL("", url, "text/html", "utf-8", null);//加载HtmlString
        } else if (content == null) {
            mWeb.loadUrl(url); //加载Url地址
        }
        // The client is replaced on every call. Only this client's overrides are active on the web
        // view afterwards.
        mWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Links followed inside the page open in this same web view. Returning true tells
                // WebView that the app has handled the navigation itself.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // Each resource the page requests is logged at error level under tag www before
                // the default handling runs.
                Log.e("www", url);
                super.onLoadResource(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling makes a page with a certificate error fail to load instead of going
                // ahead.
                handler.cancel();
            }
        });
        // The chrome client receives progress updates and ignores them.
        mWeb.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }
        });
        // Asks the renderer to give this web view high priority.
        mWeb.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // This no-cache mode is overwritten by the two later LOAD_CACHE_ELSE_NETWORK calls, so
        // cached content is used whenever it is present.
        mWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // KITKAT is API 19. From that level up, the view draws on a hardware layer; below it, on a
        // software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//打开硬件加速
            mWeb.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            mWeb.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        /**--------------------------------------------WebView设置页---------------------------------------------------*/
        WebSettings webSettings = mWeb.getSettings();
        // 设置 js
        webSettings.setJavaScriptEnabled(true);
        // 设置支持 dom 本地缓存
        webSettings.setDomStorageEnabled(true);
        // 设置支持数据库
        webSettings.setDatabaseEnabled(true);
        // 本地缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 是否允许文件访问
        webSettings.setAllowFileAccess(true);//程序 可以访问文件（包括本地文件资源）
        //保持密码
        webSettings.setSavePassword(true);
        // 设置支持viewport，当该属性被设置为false或未设置的时候，HTML自适应屏幕功能失效（webview支持meta标签的viewport属性）
        webSettings.setUseWideViewPort(true);
        // 支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //图片自适应
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //以概览模式加载页面
        webSettings.setLoadWithOverviewMode(true);
        //设置可以缩放
        webSettings.setSupportZoom(true);
        //设置内置变焦控制
        webSettings.setBuiltInZoomControls(true);
        // Third cache-mode assignment in this method; as the last one, LOAD_CACHE_ELSE_NETWORK is
        // the mode in force.
        mWeb.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    }

    @Override
    protected void initViews() {
        // Binds the views that initDatas, excuteNet and LoadURL use, so it has to run before them
        // or those methods hit null fields.
        mImageBack = findViewById(R.id.image_back);
        mTvTitle = findViewById(R.id.tv_title);
        mWeb = findViewById(R.id.web);
        mTv = findViewById(R.id.tv);
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Layout that supplies the back button, title, web and tv views looked up in initViews.
        return R.layout.activity_web_view;
    }

    /**
     * No listeners beyond the back button, which initViews already sets.
     */
    @Override
    protected void initListeners() {

    }
}
