/*
 * Drives a serial thermal printer through a single shared instance. Text, bitmaps, barcodes and
 * format settings become command byte frames that the private send helper passes to DeviceAPI. The
 * firmware and font methods exchange checksummed frames through sendAndReceive and check fixed
 * reply bytes. Static flags are shared between caller threads and the polling MeesageThread. isMsg
 * blocks the public raw I/O methods while polling is wanted, and runing keeps both the poller and
 * bitmap printing alive. isLeisure and isLackofpaper carry busy and paper state into print(Bitmap,
 * int, int), and status changes reach the registered PrinterStatusCallBack through handler.
 */
package com.rscja.deviceapi;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.rscja.deviceapi.exception.ConfigurationException;
import com.rscja.deviceapi.exception.PrinterBarcodeInvalidException;
import com.rscja.utility.StringUtility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public class Printer extends Device{
 private static final String TAG = StringUtility.TAG + Printer.class.getSimpleName();
    
    /**
     * Sole instance, created lazily by getInstance and then reused.
     */
    private static Printer single = null;
    
    private static final int PRINTER_ZYPT58II = 0;
    private static final int PRINTER_DATONG    = 1;
        
    /**
     * Counts consecutive not-busy readings seen by MeesageThread. LEISURE is posted only when the
     * count reaches exactly 3, so starting at 5 means no LEISURE is posted until a busy reading
     * has reset it to 0.
     */
    private static int count = 5;
    /**
     * While true, the poller queries status and receiveData, sendData and sendAndReceiveData
     * refuse with -1. Starts true.
     */
    private static boolean isMsg = true;
    /**
     * Cleared by a busy reading and set again after three idle readings. NORMAL is posted only
     * while it is true.
     */
    private static boolean isLeisure = true;
    /**
     * Updated from each decoded status byte. A true value makes print(Bitmap, int, int) clear the
     * cache and stop.
     */
    private static boolean isLackofpaper = false;
    /**
     * Loop condition of MeesageThread and of bitmap band printing. openPrinterSerialPort sets it
     * when it starts the thread, and it is cleared by a successful free and by eraseFlash.
     */
    private static boolean runing = false;
    /**
     * Holds isMsg across free so it can be restored whether PrinterFree succeeds or fails.
     */
    private static boolean temp = true;
    /**
     * Starts as PRINTER_DATONG. Every model-specific branch reads it, and the ZYPT58II paths run
     * only while it holds PRINTER_ZYPT58II.
     */
    private static int current_printer = PRINTER_DATONG;
    /**
     * Supplies the device name, uart and baud rate to PrinterInit, PrinterSerialPortOpen and
     * PrinterFree.
     */
    protected DeviceConfiguration config = DeviceConfiguration.builderPrinterConfiguration();
    /**
     * Enables hex dumps of outgoing frames and status tracing.
     */
    private boolean isDebug = false;
    /**
     * Receiver of status changes; while it is null, handler drops every message.
     */
    private PrinterStatusCallBack msgCallBack = null;

    /**
     * Values are posted as Message.obj by MeesageThread and sendPriterStatus and mapped back by
     * name in handler.
     */
    public static enum PrinterStatus{
        /** 打印机正常 */ NORMAL,
        /** 打印机压力过大 */ OVERPRESSURE,
        /** 打印机缺纸 */ LACKOFPAPER,
        /** 打印机过热 */ OVERHEATING,
        /** 打印机压力轴打开 */ PRESSUREAXISOPEN,
        /** 打印机纸张卡住 */ PAPERSTUCK,
        /** 打印机切纸错误 */ SLICINGERROR,
        /** 打印机纸张供应完毕 */ PAPERFINISH,
        /** 取消纸张 */ CANCELPAPER,
        /** 打印机不空闲 */ UNLEISURED,
        /** 打印机空闲 */ LEISURE;
    };
    
    /**
     * Declaration order matches the selector bytes that print(String, BarcodeType) puts in the
     * frame, from 0x41 for UPC_A to 0x4A for UCC_EAN128.
     */
    public static enum BarcodeType{
        /** UPC_A条码 */    UPC_A,
        /** UPC_E条码 */    UPC_E,
        /** JAN13／EAN13条码 */    JAN13_EAN13,
        /** JAN8／EAN8条码 */    JAN8_EAN8,
        /** CODE39条码 */    CODE39,
        /** ITF／Interleaved 2 of 5条码 */    ITF_Interleaved_2_of_5,
        /** CODABAR／NW_7条码 */    CODABAR_NW_7,
        /** CODE93条码 */    CODE93,
        /** CODE128条码 */    CODE128,
        /** UCC／EAN128条码 */    UCC_EAN128,
    };
    
    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * constructs the Printer. Callbacks therefore run there rather than on MeesageThread, and that
     * thread needs a Looper when getInstance first creates the instance.
     */
    Handler handler = new Handler(){
        public void handleMessage(android.os.Message msg) {
        	if(msgCallBack != null){
        		// msg.obj is a PrinterStatus; its toString yields the constant name, which valueOf
        		// maps back to the same constant.
        		PrinterStatus status = PrinterStatus.valueOf(msg.obj.toString());
        		msgCallBack.message(status);
        	}
        
        }
    };

    /**
     * Does nothing; config comes from its field initializer, and callers obtain the instance
     * through getInstance.
     */
    protected Printer() throws ConfigurationException {

	}
    
    /**
     * The null check and the creation both run under the Printer.class lock, so concurrent first
     * calls still create only one Printer, and every later call returns that object.
     */
    public static Printer getInstance() throws ConfigurationException {    
        synchronized (Printer.class) {
            if (single == null) {
                synchronized (Printer.class) {
                    if (single == null) {
                        single = new Printer();
                    }
                }
                
            }
            return single;
        }
      
    }
    
    
    /**
     * 设置是否启用打印机状态回调消息。
     * <p>关闭回调消息时会等待500ms后返回。
     * @param isEnable 是否设置打印机状态回调消息
     */
    public void setPrinterStatusCallBackEnable(boolean isEnable){
    	// The poller reads this flag each round, and receiveData, sendData and sendAndReceiveData
    	// check it on every call.
    	isMsg = isEnable;
    	if(isEnable == false){
    		try {
				// The poller sleeps 100 ms per round, so this wait lets a round already in
				// progress finish its own exchange before the caller starts raw I/O. Enabling
				// returns at once.
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
    	}
    }
    
    /**
     * 获取打印机返回的数据。
     * <p>返回-1, 说明接收失败或者打印机状态回调消息处于启用状态.
     * <p>使用前请通过 {@link #setPrinterStatusCallBackEnable(boolean)} 接口关闭打印机状态回调消息
     * @param data 接收的数据内容
     * @return 返回接收到的有效数据的长度
     */
    public int receiveData(byte[] data){
    	// Returns -1 without touching the port while polling is enabled, so caller reads do not
    	// compete with the poller for reply bytes.
    	if(isMsg) {
			return -1;
		} else {
			return receive(data);
		}
    }
    
    /**
     * 发送数据到打印机。
     * <p>如果返回-1, 说明发送失败
     * @param data 发送的数据内容
     * @return 发送数据的长度
     */
    public int sendData(byte[] data){
    	if(isMsg) {
			return -1;
		} else {
			return send(data);
		}
    }
    
    /**
     * 发送数据到打印机并且接收打印机返回的数据。
     * <p>返回-1, 说明发送失败或者打印机状态回调消息处于启用状态
     * <p>使用前请通过 {@link #setPrinterStatusCallBackEnable(boolean)} 接口关闭打印机状态回调消息
     * @param sendData 待发送数据
     * @param recvData 接收数据
     * @return 返回接收到的有效数据的长度
     */
    public int sendAndReceiveData(byte[] sendData, byte[] recvData){
    	if(isMsg) {
			return -1;
		} else {
			// Uses the same timeout value 1 as the poller's status query.
			return sendAndReceive(sendData, recvData, 1);
		}
    }
    
    /**
     * 设置打印机状态回调消息
     * @param callBack  回调函数
     */
    public void setPrinterStatusCallBack(PrinterStatusCallBack callBack){
        // Replaces any earlier callback. Passing null silences delivery, but the poller keeps
        // running.
        this.msgCallBack = callBack;
    }
    
    /**
     * 初始化打印机。
     * @return 返回是否初始化成功.
     */
    public synchronized boolean init(){
    	// Passes current_printer so the native side sets up the matching model; 0 is the only
    	// success code.
    	int ret = DeviceAPI.getInstance().PrinterInit(config.getDeviceName(), config.getUart(), config.getBaudrate(), current_printer);
         if(ret == 0){
        	    
        	    try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
        	    
        	    if (current_printer == PRINTER_ZYPT58II) {
                    // Only ZYPT58II gets the baud rate frame here; the DATONG speed is chosen when
                    // the port is opened.
                    setBaudRate(115200);
                }
        	    return true;
         }else{
        	 Log.e(TAG, "init() err:" + ret);
         }
         
         return false;
    }
    
    /**
     * 上电打印机。
     * @param isUpgrade 是否以升级模式上电
     * @return 返回是否上电成功
     */
    public synchronized boolean initPrinterGpio(boolean isUpgrade) {
        try {
            Module module = Module.getInstance();
            // Only DATONG on SDK level 30 drives the lines. Any other combination returns false,
            // with a log line only for a non-DATONG model.
            if (current_printer == PRINTER_DATONG) {

                if (Build.VERSION.SDK_INT == 30) {
                    // In upgrade mode, 0x6b is driven low before the power lines rise and is
                    // returned high after a 100 ms pause at the end.
                    if(isUpgrade){
                        Log.d(TAG, "initPrinterGpio: init printer gpio, upgrade mode");
                        module.ioctl_gpio(0x6b, false); // 升级模式
                    } else {
                        Log.d(TAG, "initPrinterGpio: init printer gpio, normal mode");
                        module.ioctl_gpio(0x6b, true);  // 正常模式
                    }

                    // The remaining lines rise in this fixed order whether or not upgrade mode is
                    // chosen.
                    module.ioctl_gpio(0xa5, true);

                    module.ioctl_gpio(0xae, true);
                    module.ioctl_gpio(0xac, true);
                    module.ioctl_gpio(0x2e, true);

                    if(isUpgrade){
                        Thread.sleep(100);
                        module.ioctl_gpio(0x6b, true);  // 正常模式
                    }

                    return true;
                }
            } else {
                Log.e(TAG, "initPrinterGpio: unknown printer");
            }
        } catch (Exception e) {
            // Any exception from Module, including one from getInstance, is logged and turned into
            // false.
            Log.e(TAG, "initPrinterGpio: exception !" + e);
        }
        return false;
    }

    /**
     * 下电打印机。
     * @return 返回是否下电成功
     */
    public synchronized boolean releasePrinterGpio() {
        try {
            Module module = Module.getInstance();
            if (current_printer == PRINTER_DATONG) {
                // Uses the same model and SDK gate as initPrinterGpio; outside it nothing changes
                // and false is returned.
                if (Build.VERSION.SDK_INT == 30) {

                    // Runs the power-up steps roughly backwards and ends with 0xa5, the first
                    // power line that initPrinterGpio raises after the mode line.
                    module.ioctl_gpio(0x2e, false);
                    module.ioctl_gpio(0xac, false);

                    module.ioctl_gpio(0x6b, true);  // 正常模式

                    module.ioctl_gpio(0xa5, false);

                    Log.d(TAG, "releasePrinterGpio: release printer gpio");

                    return true;
                }
            } else {
                Log.e(TAG, "releasePrinterGpio: unknown printer");
            }
        } catch (Exception e) {
            Log.e(TAG, "releasePrinterGpio: exception !" + e);
        }
        return false;
    }

    /**
     * 打开打印机串口。
     * @param dontOpenMessageThread 是否不打开回调消息线程
     * @return 返回是否打开成功
     */
    public synchronized boolean openPrinterSerialPort(boolean dontOpenMessageThread){
        // DATONG with the message thread opens at 921600 and DATONG without it at 115200. ZYPT58II
        // opens at 115200 after its baud rate frame is sent.
        int baudrate = 115200;
        if (current_printer == Printer.PRINTER_ZYPT58II) {
            setBaudRate(115200);
        } else {
            if (!dontOpenMessageThread) {
                baudrate = 921600;
            }
        }
        int ret = DeviceAPI.getInstance().PrinterSerialPortOpen(config.getDeviceName(), config.getUart(), baudrate);
        // Only -1 counts as failure here, unlike init, which needs exactly 0.
        if (ret == -1){
            return false;
        }
        // Each open with the thread enabled starts a new MeesageThread, and a running thread keeps
        // looping while runing stays true, so call free before opening again.
        if (!dontOpenMessageThread) {
            isLeisure = true;
            setPowerOn(true);
            // Must be set before start; otherwise the new thread's while(runing) loop would exit
            // at once.
            runing = true;
            new MeesageThread().start();
        }
        return true;
   }
    
    /**
     * 释放打印机模块。
     * @return 返回是否释放成功
     */
    public synchronized boolean free(){
    	// Pauses polling so the poller stops using the port while PrinterFree runs. The saved
    	// value is restored on both outcomes, so the next open polls as before.
    	temp = isMsg ;
    	isMsg = false;
    	try {
			Thread.sleep(200);
		} catch (Exception e) {
		}
    	
    	int ret = DeviceAPI.getInstance().PrinterFree(config.getDeviceName());
    	if(ret == 0){
    		 // Ends the poller's loop; the 500 ms wait that follows gives it time to exit before
    		 // power is dropped.
    		 runing = false;
	         try {
				Thread.sleep(500);
			} catch (Exception e) {
			}
             setPowerOn(false);
             isLeisure = true;
             isMsg = temp;
             return true;
           
    	}else{
    		// On failure runing stays set, so the poller keeps looping and resumes polling once
    		// isMsg is restored.
    		Log.e(TAG, "free() err:" + ret);
    		 isMsg = temp;
    	}
    	return false;
    }
    
    /**
     * 打印数据。
     * 
     * @param content 打印内容
     * @see #print(String, String)
     */
    public void print(byte[] content){
        // Null and empty input are logged and ignored, and the send result is not reported to the
        // caller.
        if(content == null || content.length == 0){
            Log.e(TAG, "print() content is null");
            return;
        }
        
        send(content);
    }
    
    /**
     * 打印数据。
     * 
     * @param content 打印内容
     * @see #print(byte[])
     * @see #print(String, String)
     */
    public void print(String content){
        if(content == null || content.length() == 0){
			Log.e(TAG, "print() content is null");
			return;
		}
        // An empty codeName selects the platform default charset in the three-argument form.
        print(content, "");
    }
    
    /**
     * 打印数据。
     * 
     * @param content 打印内容
     * @param codeName 字符编码 <p>使用默认编码时为:"", 可不用填写 <p>GBK中文为："GBK"
     * @see #print(byte[])
     * @see #print(String)
     */
    public void print(String content,String codeName){
        if (content == null || content.length() == 0 ) {  
            Log.e(TAG, "print() content is null");
            return;
        }
        if (codeName == null || codeName.isEmpty()) {
            codeName = "";
        }
        
        try {
            // An unknown charset name ends in the catch, and nothing is sent.
            send(codeName.isEmpty() ? content.getBytes() : content.getBytes(codeName));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 打印图片。
     * <p>使用方法:
     * <p>BitmapFactory.Options options = new BitmapFactory.Options();
     * <p>options.inScaled = false;
     * <p>Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.bc,options);
     * <p>mPrinter.print(bitmap,32,500);
     * 
     * @param bitmap 打印图片内容,请先将图片使用BitmapFactory类处理获得对应的Bitmap数据流作为该方法参数
     * @param m 打印格式选项, 其有效值为[0、1、32、33]
     * <p>0、1 — 每行采集8个点
     * <p>32、33 — 每行采集24个点
     * <p>图片宽度超过384时只打印前384列
     * @param interval 每行数据之间的延迟时间(ms), 不能少于100ms; 大通打印机固定为200ms
     * @see #print(Bitmap)
     * @see #print(Bitmap, int)
     */
    public void print(Bitmap bitmap,int m, int interval){
        // An invalid bitmap, mode or interval returns silently with nothing sent.
        if(bitmap == null){
			return;
		}
        
        if (m != 0 && m != 1 && m != 32 && m != 33) {
            return;
        }
        if (interval < 100) {
            return;
        }
        // Applied after the range check, so DATONG still rejects intervals below 100 before
        // overriding them.
        if (current_printer == PRINTER_DATONG) {
            interval = 200; // 大通模块打印图片使用固定延时
        }
        
        send(new byte[]{});
       
        int width;
        int timesOfheight;
        int dotsOfLine;

        // Columns past 384 are dropped; a 500-pixel-wide image prints columns 0 to 383.
        width = bitmap.getWidth() > 384 ? 384 : bitmap.getWidth();

        int every_line_top = 5;
        int every_line_bottom;

        // Modes 32 and 33 pack 24 vertical dots per column into 3 bytes, and modes 0 and 1 pack 8
        // dots into 1 byte. The band count uses integer division: with m=33, a 100-pixel-high
        // image gives 4 bands covering rows 0 to 95, and the last 4 rows are not printed.
        if (m == 33 || m == 32) {
            every_line_bottom = 3;
            dotsOfLine = 24;
            timesOfheight = bitmap.getHeight() / 24;
        } else {
            every_line_bottom = 1;
            dotsOfLine = 8;
            timesOfheight = bitmap.getHeight() / 8;
        }

        // The header carries mode m and the column count as a low byte then a high byte, so width
        // 384 gives 128 and 1. With m=33 the whole frame is 5 + 384*3 + 1 = 1158 bytes, and the
        // same array is reused for every band.
        byte[] header = new byte[]{(byte) 27, (byte) 42, (byte) m, (byte) (width % 256), (byte) (width / 256)};
        // 指令头 + 每列数据 + 换行符
        byte[] sendbytes = new byte[every_line_top + width * every_line_bottom + 1];

        // Bands are emitted only while runing is true, which needs openPrinterSerialPort with the
        // message thread. free or eraseFlash clearing it stops printing between bands or columns.
        for (int j = 0; j < timesOfheight && runing; j++) {
            int bytes_offset = every_line_top ;
            for (int i = 0; i < width; i++) {
                if (!runing) {
                    break;
                }
                // A lack of paper reported by the poller clears the cache and abandons the rest of
                // the image.
                if (!isLeisure || isLackofpaper) {
                    if (isLackofpaper) {
                        Log.e(TAG, "");
                        clearCache();
                        return;
                    }
                    if (isLeisure) {
                        break;
                    } else {
                        Log.e(TAG, "");
                    }
                }
                
                // A fresh zeroed buffer for each column keeps bits from the previous column from
                // carrying over.
                byte[] i_RGB_Bitmap = new byte[every_line_bottom];
                for (int k = 0; k < dotsOfLine; k++) {
                    if (px2Byte(i, j * dotsOfLine + k, bitmap) == 1) {
                        // Dot k lands in byte k/8, with the top dot as the most significant bit;
                        // k=10 sets mask 0x20 in the second byte. Each bit is added at most once,
                        // so += acts as OR.
                        i_RGB_Bitmap[k / 8] += 0x80 >> (k % 8);
                    }
                }

                for (int n = 0; n < every_line_bottom; n++) {
                    sendbytes[bytes_offset] = i_RGB_Bitmap[n];
                    bytes_offset++;
                }
            }
            // The header is written after the column data in every band; the column data start at
            // offset 5, so the two never overlap.
            for (int k = 0; k < every_line_top; k++) {
                sendbytes[k] = header[k];
            }

            // Byte 10 is the line feed that ends the band.
            sendbytes[sendbytes.length - 1] = (byte) 10;
            send(sendbytes);
           
            try {
                // The delay follows every band, so a 4-band image at 200 ms takes at least 800 ms.
                Thread.sleep(interval);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * 打印图片。
     * <p>使用方法:
     * <p>BitmapFactory.Options options = new BitmapFactory.Options();
     * <p>options.inScaled = false;
     * <p>Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.bc,options);
     * <p>mPrinter.print(bitmap,500);
     * 
     * @param bitmap 打印图片内容,请先将图片使用BitmapFactory类处理获得对应的Bitmap数据流作为该方法参数
     * @param interval 同 {@link #print(Bitmap, int, int)} 接口中的interval含义
     * @see #print(Bitmap)
     * @see #print(Bitmap, int, int)
     */
    public void print(Bitmap bitmap, int interval){
        // Defaults to mode 33, which prints 24-dot bands.
        print(bitmap, 33, interval);
    }
    
    /**
     * 打印图片。
     * <p>使用方法:
     * <p>BitmapFactory.Options options = new BitmapFactory.Options();
     * <p>options.inScaled = false;
     * <p>Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.bc,options);
     * <p>mPrinter.print(bitmap);
     * 
     * @param bitmap 打印图片内容,请先将图片使用BitmapFactory类处理获得对应的Bitmap数据流作为该方法参数
     * @see #print(Bitmap, int)
     * @see #print(Bitmap, int, int)
     */
    public void print(Bitmap bitmap){
        // Uses mode 33 and 500 ms; DATONG overrides the interval to 200 ms.
        print(bitmap, 33, 500);
    }
    
    /**
     * 打印1维码。
     * 
     * @param data 打印数据
     * @param type 条形码类型
     */
    public void print(String data, BarcodeType type) throws PrinterBarcodeInvalidException{  
        // Null or empty data is ignored without an exception.
        if(data == null || data.length() == 0){
			return;
		}
        
        int rate;
        int len = 0;
        // Lengths and checks use the bytes of the platform default charset, not the char count, so
        // non-ASCII text counts by its encoded size.
        byte[] source = data.getBytes();
        len = source.length;

        switch (type) {
        // UPC_A needs exactly 11 decimal digits, UPC_E 6, JAN13_EAN13 12 and JAN8_EAN8 7, each
        // checked with StringUtility.isDecimal.
        case UPC_A:
            rate = 0x41;           
            if (len != 11) {
                throw new PrinterBarcodeInvalidException("Barcode length is invalid!");
            }
            if (!StringUtility.isDecimal(data)) {
                throw new PrinterBarcodeInvalidException("Barcode data is invalid!");
            }
            break;
        case UPC_E:
            rate = 0x42;           
            if (len != 6) {
                throw new PrinterBarcodeInvalidException("Barcode length is invalid!");
            }
            if (!StringUtility.isDecimal(data)) {
                throw new PrinterBarcodeInvalidException("Barcode data is invalid!");
            }
            break;
        case JAN13_EAN13:
            rate = 0x43;
            if (len != 12) {
                throw new PrinterBarcodeInvalidException("Barcode length is invalid!");
            }
            if (!StringUtility.isDecimal(data)) {
                throw new PrinterBarcodeInvalidException("Barcode data is invalid!");
            }
            break;
        case JAN8_EAN8:
            rate = 0x44;
            if (len != 7) {
                throw new PrinterBarcodeInvalidException("Barcode length is invalid!");
            }
            if (!StringUtility.isDecimal(data)) {
                throw new PrinterBarcodeInvalidException("Barcode data is invalid!");
            }
            break;
        case CODE39:
            rate = 0x45;
            for (int i = 0; i < source.length; i++) {
                // Allowed bytes are digits, A to Z, space, '$', '%', '*', '+', '-', '.' and '/'.
                // The ',' (44) inside the 42 to 47 range is rejected explicitly, so "AB-12" passes
                // and "ab" fails.
                if ((source[i] < 48 || source[i] > 57) && (source[i] < 65 || source[i] > 90) && (source[i] != 32) && (source[i] != 36) && (source[i] != 37) && (source[i] < 42 || source[i] > 47 || (source[i] == 44))) {
                    throw new PrinterBarcodeInvalidException("Barcode data is invalid!");
                }
            }
            break;
        case ITF_Interleaved_2_of_5:
            rate = 0x46;
            // ITF needs an even number of decimal digits between 2 and 255; "1234" passes and
            // "123" fails on length.
            if (len < 2 || len > 255 || len % 2 != 0) {
                throw new PrinterBarcodeInvalidException("Barcode length is invalid!");
            }
            if (!StringUtility.isDecimal(data)) {
                throw new PrinterBarcodeInvalidException("Barcode data is invalid!");
            }
            break;
        case CODABAR_NW_7:
            rate = 0x47;
            if (len < 3 || len > 255) {
                throw new PrinterBarcodeInvalidException("Barcode length is invalid!");
            }
            // Interior bytes may be digits, '-', '.', '/', '$', '+' or ':', and the first and last
            // byte must each be 'A' to 'D'. So "A123B" passes and "1234" fails.
            for (int i = 1; i < source.length - 1; i++) {
                if ((source[i] < 48 || source[i] > 57) && (source[i] < 45 || source[i] > 47) && source[i] != 36 && source[i] != 43 && source[i] != 58) {
                    throw new PrinterBarcodeInvalidException("Barcode data is invalid!");
                }
            }
            if (source[0] < 65 || source[0] > 68 || (source[source.length - 1] < 65 || source[source.length - 1] > 68)) {
                throw new PrinterBarcodeInvalidException("Barcode data is invalid!");
            }
            break;
        case CODE93:
            rate = 0x48;
            if (len < 1 || len > 255) {
                throw new PrinterBarcodeInvalidException("Barcode length is invalid!");
            }
            for (int i = 0; i < source.length; i++) {
                // The byte is signed, so anything at or above 0x80 reads as negative and is
                // rejected; only 7-bit ASCII passes.
                if(source[i] < 0 || source[i] > 127){
                    throw new PrinterBarcodeInvalidException("Barcode data is invalid!");
                }
            }
            break;
        case CODE128:
            rate = 0x49;
            if (len < 1 || len > 255) {
                throw new PrinterBarcodeInvalidException("Barcode length is invalid!");
            }
            for (int i = 0; i < source.length; i++) {
                // Because && binds tighter than ||, a byte passes if it is 0 to 127 or one of 0xC1
                // to 0xC4; 0xC2 passes and 0xC5 fails.
                if ((source[i] & 0xff) < 0 || (source[i] & 0xff) > 127
                        && ((source[i] & 0xff) < 0xC1 || (source[i] & 0xff) > 0xC4)) {
                    throw new PrinterBarcodeInvalidException("Barcode data is invalid!");
                }
            }
            break;
        case UCC_EAN128:
            rate = 0x4A;
            if (len < 1 || len > 255) {
                throw new PrinterBarcodeInvalidException("Barcode length is invalid!");
            }
            for (int i = 0; i < source.length; i++) {
                // Same byte rule as CODE128.
                if ((source[i] & 0xff) < 0 || (source[i] & 0xff) > 127
                        && ((source[i] & 0xff) < 0xC1 || (source[i] & 0xff) > 0xC4)) {
                    throw new PrinterBarcodeInvalidException("Barcode data is invalid!");
                }
            }
            break;            
        default:
            rate = 0;
            break;
        }
        
        // The frame is 0x1d 0x6b, the selector, a length byte, then the data. UPC_A "01234567890"
        // gives 15 bytes with length byte 11.
        byte[] sendbytes = new byte[4 + len];
        sendbytes[0] = (byte) 0x1d;
        sendbytes[1] = (byte) 0x6b;
        sendbytes[2] = (byte) rate;
        sendbytes[3] = (byte) len;
        for(int i = 0; i < len; i++){
            sendbytes[4 + i] = source[i];
        }
        
        send(sendbytes);
    }
    
    /**
     * Out-of-range values send nothing; setFeedRow(3) sends 1B 64 03.
     */
    public void setFeedRow(int rows){
        if (rows < 0 || rows > 255) {
            return;
        }
        
        byte[] sendbytes = new byte[3];
        sendbytes[0] = (byte) 0x1b;
        sendbytes[1] = (byte) 0x64;
        sendbytes[2] = (byte) rows;
    
        send(sendbytes);
    }
    
    /**
     * 设置行间距。
     * @param spacing 设置行间距大小
     */
    public void setPrintRowSpacing(int spacing){
    	// Values outside 0 to 255 are dropped silently; 24 sends 1B 33 18.
    	if(spacing < 0 || spacing > 255) { return; }
    	
    	byte[] sendbytes = new byte[3];
    	sendbytes[0] = 0x1b;
    	sendbytes[1] = 0x33;
    	sendbytes[2] = (byte) spacing;
    	
    	send(sendbytes);
    }
    
    /**
     * 设置左边界,即逐行打印中,每一行最左边的空出大小
     * @param spacing 左边界大小, 范围0~47
     */
    public void setPrintLeftMargin(int spacing){
    	// Both margins accept 0 to 47, and out-of-range values send nothing; 8 sends 1B 6C 08.
    	if(spacing < 0 || spacing > 47){ return; }
    	byte[] sendbytes = new byte[3];
    	sendbytes[0] = 0x1b;
    	sendbytes[1] = 0x6C;
    	sendbytes[2] = (byte) spacing;
    	
    	send(sendbytes);
    }
    
    /**
     * 设置右边界
     * @param spacing 右边界大小, 范围0~47
     */
    public void setPrintRightMargin(int spacing){
    	if(spacing < 0 || spacing > 47){ return; }
    	byte[] sendbytes = new byte[3];
    	sendbytes[0] = 0x1b;
    	sendbytes[1] = 0x51;
    	sendbytes[2] = (byte) spacing;
    	
    	send(sendbytes);
    }
    
    /**
     * 设置打印风格
     * @param bold 是否加粗
     * @param doubleHeight 是否双高
     * @param doubleWidth 是否倍宽
     * @param anti 是否黑底白字
     * @param underline 是否加下划线
     * @param strikethough 是否删除线
     * @param inverseColor 是否字符反白
     */
    public void setPrintCharacterStyle(boolean bold, boolean doubleHeight,boolean doubleWidth,
                                       boolean anti, boolean underline, boolean strikethough,
                                       boolean inverseColor){
        // Only ZYPT58II receives a style frame; on DATONG the call does nothing. The 8-character
        // string lists, left to right, inverseColor, strikethough, anti, underline, doubleWidth,
        // doubleHeight, bold and a fixed "0", and StringUtility.BitToByte turns it into the
        // parameter byte. Bold alone gives "00000010".
        if (current_printer == PRINTER_ZYPT58II) {
            byte[] sendbytes = new byte[3];
            sendbytes[0] = 0x1b;
            sendbytes[1] = 0x21;
            sendbytes[2] = StringUtility.BitToByte(
                    "" + (inverseColor ? "1" : "0") + (strikethough ? "1" : "0")
                            + (anti ? "1" : "0") + (underline ? "1" : "0")
                            + (doubleWidth ? "1" : "0")
                            + (doubleHeight ? "1" : "0") + (bold ? "1" : "0") + "0");
            
            send(sendbytes);
        }
    }
    
    /**
     * 设置打印速度
     * @param speed 打印速度，有效值为0~2
     */
    public void setPrintSpeed(int speed){
        // Speed 1 sends 1C 73 01.
        if( speed < 0 || speed > 2){ return; }
        byte[] sendbytes = new byte[3];
        sendbytes[0] = (byte)28;
        sendbytes[1] = (byte)115;
        sendbytes[2] = (byte)speed;
        
        send(sendbytes);
    }
    
  //设置灰度等级
    public void setPrintGrayLevel(int level) {
        // DATONG ignores the gray level; ZYPT58II accepts 1 to 8 and drops other values silently.
        if (current_printer == PRINTER_ZYPT58II) {
            if (level >= 1 && level <= 8) {
                byte[] sendbytes = new byte[3];
                sendbytes[0] = 0x1b;
                sendbytes[1] = 109;
                sendbytes[2] = (byte) level;

                send(sendbytes);
            }
        }
    }
    
    /**
     * 恢复打印机默认设置。
     */
    public void restoreDefault (){
        send(new byte[]{});
      try {
    	  Thread.sleep(800);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 清除打印缓存数据。
     */
    public void clearCache(){
    	send(new byte[]{});
        try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
    }
    
    /**
     * 设置条形码高度
     * @param height 设置条形码高度
     */
    public void setBarcodeHeight(int height){//范围1~255
        // Height 100 sends 1D 68 64.
        if(height < 1 || height > 255){ return; }
        byte[] sendbytes = new byte[3];
        sendbytes[0] = (byte)29;
        sendbytes[1] = (byte)104;
        sendbytes[2] = (byte)height;
        
        send(sendbytes);
    }
    
    /**
     * 设置条形码宽度
     * @param size 设置条形码宽度
     */
    public void setBarcodeWidth(int size){
        // Width 2 sends 1D 77 02.
        if(size < 1 || size > 6){ return; }
        byte[] sendbytes = new byte[3];
        sendbytes[0] = (byte)29;
        sendbytes[1] = (byte)119;
        sendbytes[2] = (byte)size;
    
        send(sendbytes);
    }
    
    /**
     * 设置条形码下方HRI字符位置
     * @param position 设置条形码下方HRI字符位置
     */
    public void setBarcodeHRI(int position){
        if(position < 0 || position > 3){ return; }
        byte[] sendbytes = new byte[3];
        sendbytes[0] = (byte)29;
        sendbytes[1] = (byte)72;
        // The position is sent as its ASCII digit, so 2 becomes 0x32, not 0x02.
        sendbytes[2] = new String(""+position).getBytes()[0];
        
        send(sendbytes);
    }
    
    private void setFlowControl(int flow) {
        if (flow == 0x30 || flow == 0x31)
        {
            send(new byte[]{});
        }
    }
    
    private void setBaudRate(int rate) {
        // The parameter is the decimal text of rate, one byte per digit. data[0] counts those
        // digits plus the two selector bytes after the length, and data[1] is the high byte.
        // 115200 gives 6 digits, length 8, and a 13-byte frame ending in the bytes of "115200".
        byte rateBitLenght = (byte) String.valueOf(rate).length();
        byte[] data = new byte[2];
        data[0] = (byte) (rateBitLenght + 2);
        data[1] = 0;

        char[] rateArray = String.valueOf(rate).toCharArray();
        byte[] cmdBaudRate = new byte[7 + rateArray.length];

        cmdBaudRate[0] = (byte) 0x1d;
        cmdBaudRate[1] = (byte) 0x28;
        cmdBaudRate[2] = (byte) 0x45;
        cmdBaudRate[3] = data[0];
        cmdBaudRate[4] = data[1];
        cmdBaudRate[5] = (byte) 0x0b; 
        cmdBaudRate[6] = (byte) 0x01;
        
        for (int i=0; i<rateArray.length; i++) {
            cmdBaudRate[7 + i] = (byte) rateArray[i];
        }
        if(isDebug){
            for(int i = 0; i < cmdBaudRate.length; i++){
                Log.d(TAG, "cmdBaudRate["+i+"]="+cmdBaudRate[i]);
            }
        }
        send(cmdBaudRate);
        try {
			// Blocks for 200 ms after sending, so init and openPrinterSerialPort continue only
			// after that pause.
			Thread.sleep(200);
		} catch (Exception e) {
		}
        
    }
    
	/**
	 * Same null and empty rule as send; otherwise the native return value is passed back
	 * unchanged.
	 */
	private synchronized int receive(byte[] data) {
		if (data == null || data.length <= 0) {
			return -1;
		}
		return DeviceAPI.getInstance().PrinterReceive(data, data.length);
    }
    
	/**
	 * Every outgoing frame passes here. send, receive and sendAndReceive share the instance lock,
	 * so frames from caller threads and the poller never interleave at this level. Null or empty
	 * data returns -1 without reaching DeviceAPI.
	 */
	private synchronized int send(byte[] data) {

		if (data == null || data.length <= 0) {
			return -1;
		}

		if (isDebug) {
			StringBuilder strBuild = new StringBuilder();
			strBuild.append("send==>   ");
			try {
				for (int i = 0; i < data.length; i++) {
					// Masking to 0 to 255 and zero-padding gives two hex digits per byte; -1 logs
					// "FF" and 10 logs "0A".
					int v = data[i] & 0xFF;
					String hv = Integer.toHexString(v);
					if (hv.length() == 1) {
						hv = "0" + hv;
					}
					strBuild.append(hv.toUpperCase() + " ");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			Log.d(TAG, strBuild.toString());
		}

		return DeviceAPI.getInstance().PrinterSend(data, data.length);
    }
    
    /**
     * Rejects a missing or empty buffer on either side. The timeout is passed on unchanged: 1 for
     * status polling and most upgrade frames, 2 for font frames and 45 for eraseFlash.
     */
    private synchronized int sendAndReceive(byte[] send_data, byte[] recv_data, int timeout) {
        if (send_data == null || send_data.length <= 0 || recv_data == null || recv_data.length <= 0) {
            return -1;
        }

        if(isDebug){
            StringBuilder strBuild = new StringBuilder();
            strBuild.append("sendAndReceive==>   ");
            try{
                for(int i = 0; i < send_data.length; i++)
                {
                    int v = send_data[i] & 0xFF;
                    String hv = Integer.toHexString(v);
                    if(hv.length() == 1){
                        hv = "0"+hv;
                    }
                    strBuild.append(hv.toUpperCase()+" ");
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            Log.d(TAG, strBuild.toString());
        }

        return DeviceAPI.getInstance().PrinterSendAndReceive(send_data, send_data.length, recv_data, recv_data.length, timeout);
    }
    
    /**
     * Status poller started by openPrinterSerialPort. It loops while runing, does work only while
     * isMsg is true, and otherwise sleeps 100 ms per round.
     */
    private class MeesageThread extends Thread {
        @Override
        public void run() {
            
            boolean bRet;
            
            while(runing)
            {
                if(isMsg)
                {
                    String busyMsg = checkBusy();
                    // Readings of two characters or fewer are ignored and leave the busy state
                    // unchanged.
                    if(null != busyMsg && busyMsg.length() > 2)
                    {
                        int msgLen = busyMsg.length();
                        byte status;
                        
                        if (current_printer  == PRINTER_ZYPT58II) {
                            // ZYPT58II reads the last two hex characters as a byte and tests bit
                            // 2, so "...04" means busy and "...00" idle. Other models test bit 0
                            // of the byte at characters 7 and 8.
                            status = StringUtility.hexString2Bytes(busyMsg.substring(msgLen - 2, msgLen))[0];
                            status = (byte) (status >> 2);
                            status = (byte) (status & 1);
                            bRet = (status == 1);
                        } else {
                            status = StringUtility.hexString2Bytes(busyMsg.substring(7, 9))[0];
                            status =  (byte) (status & 1);
                            bRet = (status == 1);
                        }
                        
                        // A busy reading posts UNLEISURED and restarts the idle count. Idle needs
                        // three idle readings in a row before isLeisure returns to true and
                        // LEISURE is posted once, since later readings push count past 3.
                        if(bRet)
                        {
                            if (isDebug) {
                                Log.d(TAG, "" + busyMsg + " count=" + count + "  isLeisure=false");
                            }
                            
                            Message msg = Message.obtain();
                            msg.obj = PrinterStatus.UNLEISURED;
                            handler.sendMessage(msg);
                            
                            isLeisure = false;
                            count = 0;
                        }
                        else
                        {
                            if (isDebug) {
                                Log.d(TAG, "" + busyMsg + " count=" + count + "  isLeisure=false");
                            }
                            count ++;
                            if (count == 3) {
                                isLeisure = true;
                                
                                Message msg = Message.obtain();
                                msg.obj = PrinterStatus.LEISURE;
                                handler.sendMessage(msg);
                            }
                        }
                    }
                    
                    // Rechecked after checkBusy, which starts a process and can take a while, so a
                    // disable or free in the meantime stops the round before the port is used.
                    if (!isMsg)
                    {
                        continue;
                    }
                    
                    if (!runing)
                    {
                        return;
                    }
                    
                    byte[] send_ids = current_printer == PRINTER_ZYPT58II ? new byte[]{} : new byte[]{};
                    byte[] read_data = new byte[1];
                    // A reply byte, if any, is decoded by sendPriterStatus; with no reply, nothing
                    // is posted this round.
                    int readLen = sendAndReceive(send_ids, read_data, 1);
                    if (readLen > 0)
                    {
                        sendPriterStatus(read_data[0]);
                    }

                    try {
                        // The 100 ms between rounds is what setPrinterStatusCallBackEnable's 500
                        // ms wait covers.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    
                }else{
                    try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
                }
                       
            }
            Log.d(TAG, "MeesageThread exit");
        }
    }
    
    /**
     * Starts a process, writes str plus a newline and then "exit" to its input, and returns the
     * first line of its output. An IOException or no output yields the empty string, which the
     * poller ignores.
     */
    private String checkBusy(){
		String wifiStatus = "";
		String str = current_printer == PRINTER_ZYPT58II ? "cat /sys/bus/platform/drivers/pca953x/gpio_val" : "";
		Process process = null;
		OutputStream out = null;
		BufferedReader reader = null;
		try {
			process = Runtime.getRuntime().exec("");
			out = process.getOutputStream();
			reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			if (out != null) {
				out.write((str).getBytes());
				out.write(("\n").getBytes());
				out.flush();
				out.write(("exit\n").getBytes());

				String line = reader.readLine();
				if (line != null && line.length() > 0) {
					wifiStatus = line;
				}
			}
        } catch (IOException e) {
			Log.e(TAG, "IOException " + e.getMessage());
			e.printStackTrace();
		}finally{
			// Close failures are swallowed because the result is already decided.
			try {
				if (reader != null) {
					reader.close();
				}
				if (out != null) {
					out.close();
				}
			} catch (Exception e2) {
			}
		}
		return wifiStatus;

    }
    
    /**
     * Turns one status byte into callback messages. One byte can post several messages, and NORMAL
     * follows only when no condition bit is set and the printer is idle.
     */
    private void sendPriterStatus(byte status){
        
        if(isDebug){
            Log.d(TAG, "sendPriterStatus==> status="+status);
        }
        boolean judge = true;
        // For ZYPT58II each of the eight bits posts its own status, so 0x05 posts OVERPRESSURE and
        // LACKOFPAPER.
        if (current_printer == PRINTER_ZYPT58II) {
            //0 【1-Overpressure 0-Normal】
            if (((status >> 0) & 0x01) == 1) {
                Message msg = Message.obtain();
                msg.obj = PrinterStatus.OVERPRESSURE;
                handler.sendMessage(msg);
                judge = false;
            }
            
            //1 【1-Pressure axis open 0-Normal】
            if (((status >> 1) & 0x01) == 1) {
                Message msg = Message.obtain();
                msg.obj = PrinterStatus.PRESSUREAXISOPEN;
                handler.sendMessage(msg);
                judge = false;
            }
            
            //2 【1-Lack of paper 0-Normal】
            if (((status >> 2) & 0x01) == 1) {
                Message msg = Message.obtain();
                msg.obj = PrinterStatus.LACKOFPAPER;
                handler.sendMessage(msg);
                isLackofpaper = true;
                judge = false;
            } else {
                isLackofpaper = false;
            }
            
            //3 【1-Overheating 0-Normal】
            if (((status >> 3) & 0x01) == 1) {
                Message msg = Message.obtain();
                msg.obj = PrinterStatus.OVERHEATING;
                handler.sendMessage(msg);
                judge = false;
            }
            
            //4 【1-Paper stuck 0-Normal】
            if (((status >> 4) & 0x01) == 1) {
                Message msg = Message.obtain();
                msg.obj = PrinterStatus.PAPERSTUCK;
                handler.sendMessage(msg);
                judge = false;
            }
            
            //5 【1-Slicing error 0-Normal】
            if (((status >> 5) & 0x01) == 1) {
                Message msg = Message.obtain();
                msg.obj = PrinterStatus.SLICINGERROR;
                handler.sendMessage(msg);
                judge = false;
            }
            
            //6 【1-Paper finish 0- Normal】
            if (((status >> 6) & 0x01) == 1) {
                Message msg = Message.obtain();
                msg.obj = PrinterStatus.PAPERFINISH;
                handler.sendMessage(msg);
                judge = false;
            }
            
            //7 【1-Cancel paper 0-Normal】
            if (((status >> 7) & 0x01) == 1) {
                Message msg = Message.obtain();
                msg.obj = PrinterStatus.CANCELPAPER;
                handler.sendMessage(msg);
                judge = false;
            }
            
            
        } else {
            // Other models flag lack of paper only when bits 4 to 6 are all set: 0x70 gives 7 and
            // reports it, while 0x30 gives 3 and clears isLackofpaper. The shift is on a signed
            // byte, so 0xF0 also yields 7.
            if (((status >> 4) & 0x07)==7) {
                Message msg = Message.obtain();
                msg.obj = PrinterStatus.LACKOFPAPER;
                handler.sendMessage(msg);
                isLackofpaper = true;
                judge = false;
            } else {
                isLackofpaper = false;
            }
            
        }
        
        // The isLeisure gate keeps NORMAL from being posted while the poller considers the printer
        // busy.
        if  (judge && isLeisure) {
            Message msg = Message.obtain();
            msg.obj = PrinterStatus.NORMAL;
            handler.sendMessage(msg);
        }
                
    }
    
    
    /**
     * Alpha is ignored, so a fully transparent pixel 0x00000000 counts as black and prints, while
     * white gives a high gray and stays blank.
     */
    private static byte px2Byte(int x, int y, Bitmap bit) { // 图片像素的二值化处理
        byte b;
        int pixel = bit.getPixel(x, y);
        int red = ((pixel & 0x00ff0000) >> 16);
        int green = ((pixel & 0x0000ff00) >> 8);
        int blue = pixel & 0x000000ff;
        int gray = RGB2Gray(red, green, blue);
        // Threshold 128: pure red (255,0,0) gives gray 76 and prints, and (200,200,200) gives 200
        // and does not.
        if (gray < 128) {
            b = 1;
        } else {
            b = 0;
        }
        return b;
    }
    
    private static int RGB2Gray(int r, int g, int b) {
        // The weights sum to 1 and the cast truncates, so every result lies within 0 to 255.
        int gray = (int) (0.29900 * r + 0.58700 * g + 0.11400 * b); // 灰度转化公式
        return gray;
    }
    
    
    /**
     * Called on the thread that owns handler's Looper, once for each posted status.
     */
    public static interface PrinterStatusCallBack{
    	void message(PrinterStatus status);
    }
    
    
    /**
     * Pauses polling through setPrinterStatusCallBackEnable(false), including its 500 ms wait.
     * Afterwards it writes the saved isMsg back directly, so a caller that had polling enabled
     * finds it enabled again.
     */
    public String getVersion() {
        String version = "";        
        byte[] send_data = new byte[] {};
        byte[] recv_data = new byte[29];
        boolean msgTemp = isMsg;
        setPrinterStatusCallBackEnable(false);
        
        int readLen = sendAndReceive(send_data, recv_data, 1);
        if(readLen > 0) {
            Log.d(TAG, "getVersion(): read_data="+StringUtility.bytes2HexString(recv_data));
        }
        if ((readLen > 7)) {
            // A reply is accepted only when its length equals 7 plus the size field. For example,
            // recv_data[4]=22 and recv_data[5]=0 give size 22, so a full 29-byte reply starting
            // 0x10 0xAA yields the hex text of bytes 6 to 27.
            int size = recv_data[4] + recv_data[5] * 0xff;
            // 包头（固定0x10）+命令字（0xAA）+长度+内容+校验码
            if (readLen == (7 + size) && recv_data[0] == 16 && recv_data[1] == (byte)0xaa) {
                version = StringUtility.bytes2HexString(recv_data, 6, size);
            }
        }
        isMsg = msgTemp;
        return version;
    }
    
    /**
     * The single-pass do/while(false) lets each failed check break to the shared failure log.
     * Models other than DATONG skip the exchange and return false; eraseFW, upgradeFW, verifyFW,
     * eraseFlash and upgradeFont follow the same pattern.
     */
    public synchronized boolean initFW() {
        boolean upgrade = false;
        
        do {
            if (current_printer == PRINTER_DATONG) {
            byte[] send_ids = new byte[] { (byte)0x04, (byte)0x10 };
            byte[] recv_data = new byte[4];
            
            int readLen = sendAndReceive(send_ids, recv_data, 1);
            if(readLen > 0) {
                Log.d(TAG, "initFW(): read_data="+StringUtility.bytes2HexString(recv_data));
            }
            // Success needs exactly 4 reply bytes whose first two are 0x4f and 0x4b.
            if ((readLen != 4) || recv_data[0] != 0x4f || recv_data[1] != 0x4b) {
                break;
            }
            
            upgrade = true;
            }
        } while (false);
        
        if (!upgrade) {
            Log.e(TAG, "initFW() failed");
        }
        
        return upgrade;
    }
    
    /**
     * paper is sent as its low 32 bits, least significant byte first; higher bits are dropped.
     */
    public synchronized boolean eraseFW(long paper) {
        boolean upgrade = false;
        
        do {
            if (current_printer == PRINTER_DATONG) {
            byte[] send_ids = new byte[11];
            byte[] recv_data = new byte[8];
            
            // 包头（固定0x04）+命令字（0xF0）+0x0100+长度（4）+32位参数+校验码（前面字节累加和的低8位）
            send_ids[0] = (byte)0x04;
            send_ids[1] = (byte)0xF0;
            send_ids[2] = (byte)0x01;
            send_ids[3] = (byte)0x00;
            send_ids[4] = (byte)0x04;
            send_ids[5] = (byte)0x00;
            send_ids[6] = (byte)(paper & 0xff);
            send_ids[7] = (byte)(paper >> 8);
            send_ids[8] = (byte)(paper >> 16);
            send_ids[9] = (byte)(paper >> 24);
            // The checksum is the low 8 bits of the sum of bytes 0 to 9. Paper 0x12345 gives
            // parameter bytes 45 23 01 00 and a sum of 0x162, so the checksum byte is 0x62.
            int sum = 0;
            for (int i = 0; i < 10; ++i) {
                sum += ((int)send_ids[i]) & 0xff;
            }
            send_ids[10] = (byte)(sum & 0xff);

            int readLen = sendAndReceive(send_ids, recv_data, 1);
            if(readLen > 0) {
                Log.d(TAG, "eraseFW(): read_data="+StringUtility.bytes2HexString(recv_data));
            }
            // Acceptance needs an 8-byte reply echoing 0x04 and the command byte, with byte 6
            // equal to 1. upgradeFW and verifyFW use the same check with their own command bytes.
            if ((readLen != 8) || recv_data[0] != 4 || recv_data[1] != (byte)0xf0 || recv_data[6] != 1) {
                break;
            }
            
            upgrade = true;
            }
        } while (false);
        
        if (!upgrade) {
            Log.e(TAG, "eraseFW() failed");
        }
        
        return upgrade;
    }
    
    /**
     * Sends one chunk of count bytes taken from the start of data. data must hold at least count
     * bytes or arraycopy throws, and the frame's length field carries only 16 bits of count.
     */
    public synchronized boolean upgradeFW(int index, int total, int count, byte[] data) {
        boolean upgrade = false;
        int readLen = 0;
        
        do {
            if (current_printer == PRINTER_DATONG) {
            // Six header bytes plus one checksum byte: count 256 gives a 263-byte frame with
            // length bytes 0x00 0x01.
            int sendlen = count + 7;
            byte[] send_ids = new byte[sendlen];
            byte[] recv_data = new byte[8];
            
            // 包头（固定0x04）+命令字（0xF1）+0x0100+长度低8位+长度高8位+升级文件数据+校验码（前面字节累加和的低8位）
            int pos = 0;
            send_ids[pos++] = (byte)0x04;
            send_ids[pos++] = (byte)0xF1;
            send_ids[pos++] = (byte)0x01;
            send_ids[pos++] = (byte)0x00;
            send_ids[pos++] = (byte)(count & 0xff);
            send_ids[pos++] = (byte)(count >> 8);
            System.arraycopy(data, 0, send_ids, pos, count);
            int sum = 0;
            for (int i = 0; i < sendlen - 1; ++i) {
                sum += ((int)send_ids[i]) & 0xff;
            }
            send_ids[sendlen-1] = (byte)(sum & 0xff);
            
            readLen = sendAndReceive(send_ids, recv_data, 1);
            if(readLen > 0) {
                Log.d(TAG, "upgradeFW(): send_size=" + count + " read_data="+StringUtility.bytes2HexString(recv_data));
            }
            if ((readLen != 8) || recv_data[0] != 4 || recv_data[1] != (byte)0xf1 || recv_data[6] != 1) {
                break;
            }
            
            upgrade = true;
            }
        } while (false);
        
            if (!upgrade) {
                Log.e(TAG, "upgradeFW() failed: len=" + readLen);
            }
        
        return upgrade;
    }
    
    /**
     * Same framing as eraseFW with command 0xF2, carrying length least significant byte first;
     * 0x00010000 gives 00 00 01 00.
     */
    public synchronized boolean verifyFW(int length) {
        boolean upgrade = false;
        
        do {
            if (current_printer == PRINTER_DATONG) {
            byte[] send_ids = new byte[11];
            byte[] recv_data = new byte[8];
            
            // 包头（固定0x04）+命令字（0xF2）+0x0100+长度（4）+校验长度（32位）+校验码（前面字节累加和的低8位）
            send_ids[0] = (byte)0x04;
            send_ids[1] = (byte)0xF2;
            send_ids[2] = (byte)0x01;
            send_ids[3] = (byte)0x00;
            send_ids[4] = (byte)0x04;
            send_ids[5] = (byte)0x00;
            send_ids[6] = (byte)(length & 0xff);
            send_ids[7] = (byte)(length >> 8);
            send_ids[8] = (byte)(length >> 16);
            send_ids[9] = (byte)(length >> 24);
            int sum = 0;
            for (int i = 0; i < 10; ++i) {
                sum += ((int)send_ids[i]) & 0xff;
            }
            send_ids[10] = (byte)(sum & 0xff);

            int readLen = sendAndReceive(send_ids, recv_data, 1);
            if(readLen > 0) {
                Log.d(TAG, "verifyFW(): read_data="+StringUtility.bytes2HexString(recv_data));
            }
            if ((readLen != 8) || recv_data[0] != 4 || recv_data[1] != (byte)0xf2 || recv_data[6] != 1) {
                break;
            }
            
            upgrade = true;
            }
        } while (false);
        
        if (!upgrade) {
            Log.e(TAG, "verifyFW() failed");
        }
        
        return upgrade;
    }
    
    /**
     * Fixed 7-byte frame whose checksum is 0x10 + 0xE0 = 0xF0, since the four parameter bytes are
     * zero.
     */
    public synchronized boolean eraseFlash() {
        boolean upgrade = false;
        
        do {
            if (current_printer == PRINTER_DATONG) {
            byte[] send_ids = new byte[7];
            byte[] recv_data = new byte[8];
            
            // 包头（固定0x10）+命令字（0xE0）+擦除字体参数0x00+0x00+0x00+0x00+校验码（前面字节累加和的低8位）
            send_ids[0] = (byte)0x10;
            send_ids[1] = (byte)0xE0;
            send_ids[2] = (byte)0x00;
            send_ids[3] = (byte)0x00;
            send_ids[4] = (byte)0x00;
            send_ids[5] = (byte)0x00;
            int sum = 0;
            for (int i = 0; i < 6; ++i) {
                sum += ((int)send_ids[i]) & 0xff;
            }
            send_ids[6] = (byte)(sum & 0xff);

            // Clearing runing before the long exchange ends the poller's loop and any bitmap band
            // loop, so neither uses the port during the erase. Polling resumes only after another
            // openPrinterSerialPort with the message thread.
            runing = false;
            
            // Passes timeout 45, far above the 1 used for the firmware frames.
            int readLen = sendAndReceive(send_ids, recv_data, 45);
            if(readLen > 0) {
                Log.d(TAG, "eraseFlash(): read_data="+StringUtility.bytes2HexString(recv_data));
            }
            // Unlike the firmware frames, success here needs byte 6 equal to 0.
            if ((readLen != 8) || recv_data[0] != 16 || recv_data[1] != (byte)0xe0 || recv_data[6] != 0) {
                break;
            }
            
            upgrade = true;
            }
        } while (false);
        
        if (!upgrade) {
            Log.e(TAG, "eraseFlash() failed");
        }
        
        return upgrade;
    }
    
    public synchronized boolean upgradeFont(int index, int total, int count, byte[] data) {
        boolean upgrade = false;
        
        int len = 0;
        int readLen = 0;
        // The write address depends only on total: total 2 gives 2*1024*3 = 6144 = 0x1800, sent as
        // 00 18 00 00.
        int sendAddr = (total * 1024) * 3;
        
        do {
            if (current_printer == PRINTER_DATONG) {
            // The frame has 14 header bytes (6 framing, 4 address, 4 count) plus the checksum, and
            // len = count + 8 covers the address, count and data. Count 1024 gives a 1039-byte
            // frame with len 1032 sent as 0x08 0x04.
            int sendlen = count + 15;
            byte[] send_ids = new byte[sendlen];
            byte[] recv_data = new byte[8];
            
            // 包头（固定0x10）+命令字（0xE1）+0x0100+长度（数据长度+8）+写入地址(4byte)+数据长度(4byte)+字库数据+校验码（前面字节累加和的低8位）
            len = count + 8;
            int pos = 0;
            send_ids[pos++] = (byte)0x10;
            send_ids[pos++] = (byte)0xE1;
            send_ids[pos++] = (byte)0x01;
            send_ids[pos++] = (byte)0x00;
            send_ids[pos++] = (byte)(len & 0xff);
            send_ids[pos++] = (byte)(len >> 8);
            send_ids[pos++] = (byte)(sendAddr & 0xff);
            send_ids[pos++] = (byte)(sendAddr >> 8);
            send_ids[pos++] = (byte)(sendAddr >> 16);
            send_ids[pos++] = (byte)(sendAddr >> 24);
            send_ids[pos++] = (byte)(count & 0xff);
            send_ids[pos++] = (byte)(count >> 8);
            send_ids[pos++] = (byte)(count >> 16);
            send_ids[pos++] = (byte)(count >> 24);
            System.arraycopy(data, 0, send_ids, pos, count);
            int sum = 0;
            for (int i = 0; i < sendlen - 1; ++i) {
                sum += ((int)send_ids[i]) & 0xff;
            }
            send_ids[sendlen-1] = (byte)(sum & 0xff);
            
            // Each font chunk uses timeout 2. Success needs an 8-byte reply starting 0x10 0xE1
            // with byte 6 equal to 1.
            readLen = sendAndReceive(send_ids, recv_data, 2);
            
            if(readLen > 0) {
                    Log.d(TAG, "upgradeFont(): send_size=" + count + " read_data="+StringUtility.bytes2HexString(recv_data));
            }
            
            if ((readLen != 8) || recv_data[0] != 16 || recv_data[1] != (byte)0xe1 || recv_data[6] != 1) {
                break;
            }
            
            upgrade = true;
            }
        } while (false);
        
        if (!upgrade) {
            Log.e(TAG, "upgradeFont() failed: len=" + readLen);
        }
        
        return upgrade;
    }
  
}
