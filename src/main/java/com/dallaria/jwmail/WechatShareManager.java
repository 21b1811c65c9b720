/*
 * Builds share requests for the WeChat open SDK from four content kinds (text, picture, web page
 * and video) and sends them through one IWXAPI handle. Callers take the single manager from
 * getInstance, create a content object with one of the getShareContent* factories, then pass it to
 * shareByWebchat together with a scene value. The dispatcher reads the object's share way and
 * routes it to the matching private builder. Each builder fills a WXMediaMessage, wraps it in a
 * SendMessageToWX.Req with a timestamped transaction string, and calls sendReq. The context given
 * on first creation is kept and used for resources and toasts on every later share.
 */
package com.dallaria.jwmail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.dallaria.jwmail.R;

import java.io.ByteArrayOutputStream;

public class WechatShareManager {
	/**
	 * 微信分享的两种方式分享到微信好友或朋友圈
	 */
	public static final int WECHAT_SHARE_TYPE_TALK = 0;
	public static final int WECHAT_SHARE_TYPE_FRENDS = 1;

	/**
	 * 微信分享的内容的四种方式
	 */
	public static final int WECHAT_SHARE_WAY_TEXT = 1;
	public static final int WECHAT_SHARE_WAY_PICTURE = 2;
	public static final int WECHAT_SHARE_WAY_WEBPAGE = 3;
	public static final int WECHAT_SHARE_WAY_VIDEO = 4;

	/**
	 * Created once per manager in initWechatShare, then used by every builder to send its request.
	 */
	private IWXAPI mWXApi;
	/**
	 * Holds the object most recently built by the matching getShareContent* factory; each call
	 * replaces it.
	 */
	private ShareContent mShareContentText;
	private ShareContent mShareContentPicture;
	private ShareContent mShareContentWebpag;
	private ShareContent mShareContentVideo;
	/**
	 * Context from the first getInstance call; later calls with a different context do not replace
	 * it.
	 */
	private Context mContext;

	private static WechatShareManager mInstance;
	/**
	 * Side length in pixels of the square thumbnails for picture and video shares; images are
	 * stretched to 150×150 whatever their aspect ratio.
	 */
	private static final int THUMB_SIZE = 150;

	private WechatShareManager(Context ctx) {
		mContext = ctx;
		initWechatShare(ctx);
	}

    /**
     * 获取微信分享管理器实例
     * @param ctx 上下文对象
     * @return 微信分享管理器
     */
	public static WechatShareManager getInstance(Context ctx) {
		// Creates the instance on the first call; every later call returns that same instance and
		// ignores ctx.
		if (null == mInstance) {
			mInstance = new WechatShareManager(ctx);
		}
		return mInstance;
	}

    /**
     * 初始化微信分享
     * @param ctx 上下文对象
     */
	private void initWechatShare(Context ctx) {
		// The null check keeps one IWXAPI per manager, while registerApp still runs on each call
		// of this method.
		if (null == mWXApi) {
			mWXApi = WXAPIFactory.createWXAPI(ctx, "YOUR_WECHAT_APP_ID", true);
		}
		mWXApi.registerApp("YOUR_WECHAT_APP_ID");
	}

    /**
     * 根据分享类型进行微信分享
     * @param shareContent 分享的内容
     * @param shareType 分享类型
     */
	public void shareByWebchat(ShareContent shareContent, int shareType) {
		// A null shareContent throws NullPointerException here; a share way outside 1 to 4 falls
		// to default and sends nothing.
		int theShareWay = shareContent.getShareWay();
		switch (theShareWay) {
		case WECHAT_SHARE_WAY_TEXT:
			shareText(shareContent, shareType);
			break;
		case WECHAT_SHARE_WAY_PICTURE:
			sharePicture(shareContent, shareType);
			break;
		case WECHAT_SHARE_WAY_WEBPAGE:
			shareWebPage(shareContent, shareType);
			break;
		case WECHAT_SHARE_WAY_VIDEO:
			shareVideo(shareContent, shareType);
			break;
		default:
			break;
		}
	}

    /**
     * 实例化ShareContent对象
     * @param text 文本内容
     * @return 对象的实例化对象ShareContent
     */
	public ShareContent getShareContentText(String text) {
		// For example, getShareContentText("hi") returns an object whose getShareWay is 1 and
		// getContent is "hi", which shareByWebchat routes to shareText.
		mShareContentText = new ShareContentText(text);
		return (ShareContentText) mShareContentText;
	}

    /**
     * 实例化ShareContent对象
     * @param bmp 图片资源
     * @return 对象的实例化对象ShareContent
     */
	public ShareContent getShareContentPicture(int bmp) {
		// bmp is a drawable resource id, not a Bitmap; sharePicture decodes it later.
		mShareContentPicture = new ShareContentPicture(bmp);
		return (ShareContentPicture) mShareContentPicture;
	}

    /**
     * 实例化ShareContent对象
     * @param title 标题
     * @param description 描述
     * @param url 链接
     * @param bmp 图片资源
     * @return 对象的实例化对象ShareContent
     */
	public ShareContent getShareContentWebpag(String title, String description, String url, int bmp) {
		// The description argument is stored as the object's content, which shareWebPage sends as
		// the message description; bmp is the resource id of the thumbnail.
		mShareContentWebpag = new ShareContentWebpage(title, description, url, bmp);
		return (ShareContentWebpage) mShareContentWebpag;
	}

    /**
     * 实例化ShareContent对象
     * @param url 链接
     * @return 对象的实例化对象ShareContent
     */
	public ShareContent getShareContentVideo(String url) {
		// Only the URL is stored; title and description come back null, and shareVideo uses a
		// fixed thumbnail.
		mShareContentVideo = new ShareContentVideo(url);
		return (ShareContentVideo) mShareContentVideo;
	}

	/** 文本分享属性封装 */
	public class ShareContentText extends ShareContent {
		private String mContent;

		public ShareContentText(String content) {
			mContent = content;
		}

        /* (non-Javadoc)
         * @see com.dallaria.jwmail.WechatShareManager.ShareContent#getShareWay()
         */
		@Override
		protected int getShareWay() {
			return WECHAT_SHARE_WAY_TEXT;
		}

        /* (non-Javadoc)
         * @see com.dallaria.jwmail.WechatShareManager.ShareContent#getContent()
         */
		@Override
		protected String getContent() {
			return mContent;
		}

        /* (non-Javadoc)
         * @see com.dallaria.jwmail.WechatShareManager.ShareContent#getTitle()
         */
		@Override
		protected String getTitle() {
			// Text shares carry no title, picture or URL; shareText reads only getContent.
			return null;
		}

        /* (non-Javadoc)
         * @see com.dallaria.jwmail.WechatShareManager.ShareContent#getPictureResource()
         */
		@Override
		protected int getPictureResource() {
			// -1 means no picture, and no builder reached by a text share decodes it.
			return -1;
		}

        /* (non-Javadoc)
         * @see com.dallaria.jwmail.WechatShareManager.ShareContent#getURL()
         */
		@Override
		protected String getURL() {
			return null;
		}
	}

	/** 图片分享属性封装 */
	public class ShareContentPicture extends ShareContent {
		/**
		 * Drawable resource id, decoded with the manager's context in sharePicture.
		 */
		private int mPictureResource;

		public ShareContentPicture(int pictureResource) {
			mPictureResource = pictureResource;
		}

        /* (non-Javadoc)
         * @see com.dallaria.jwmail.WechatShareManager.ShareContent#getShareWay()
         */
		@Override
		protected int getShareWay() {
			return WECHAT_SHARE_WAY_PICTURE;
		}

        /* (non-Javadoc)
         * @see com.dallaria.jwmail.WechatShareManager.ShareContent#getContent()
         */
		@Override
		protected String getContent() {
			return null;
		}

        /* (non-Javadoc)
         * @see com.dallaria.jwmail.WechatShareManager.ShareContent#getTitle()
         */
		@Override
		protected String getTitle() {
			return null;
		}

        /* (non-Javadoc)
         * @see com.dallaria.jwmail.WechatShareManager.ShareContent#getPictureResource()
         */
		@Override
		protected int getPictureResource() {
			return mPictureResource;
		}

        /* (non-Javadoc)
         * @see com.dallaria.jwmail.WechatShareManager.ShareContent#getURL()
         */
		@Override
		protected String getURL() {
			return null;
		}
	}

	/**
	 * 网页分享属性封装
	 */
	public class ShareContentWebpage extends ShareContent {
		/**
		 * All four values feed shareWebPage: url becomes the link, title and content become the
		 * message title and description, and pictureResource becomes the thumbnail.
		 */
		private String title;
		private String content;
		private int pictureResource;
		private String url;

		public ShareContentWebpage(String title, String content, String url, int pictureResource) {
			this.title = title;
			this.content = content;
			this.url = url;
			this.pictureResource = pictureResource;
		}

        /* (non-Javadoc)
         * @see com.dallaria.jwmail.WechatShareManager.ShareContent#getShareWay()
         */
		@Override
		protected int getShareWay() {
			return WECHAT_SHARE_WAY_WEBPAGE;
		}

        /* (non-Javadoc)
         * @see com.dallaria.jwmail.WechatShareManager.ShareContent#getContent()
         */
		@Override
		protected String getContent() {
			return content;
		}

        /* (non-Javadoc)
         * @see com.dallaria.jwmail.WechatShareManager.ShareContent#getTitle()
         */
		@Override
		protected String getTitle() {
			return title;
		}

        /* (non-Javadoc)
         * @see com.dallaria.jwmail.WechatShareManager.ShareContent#getPictureResource()
         */
		@Override
		protected int getPictureResource() {
			return pictureResource;
		}

        /* (non-Javadoc)
         * @see com.dallaria.jwmail.WechatShareManager.ShareContent#getURL()
         */
		@Override
		protected String getURL() {
			return url;
		}
	};

    /**
     * 视频分享属性封装
     */
	public class ShareContentVideo extends ShareContent {
		/**
		 * The only value a video share carries; shareVideo sets it as the video link.
		 */
		private String url;

		public ShareContentVideo(String url) {
			this.url = url;
		}

        /* (non-Javadoc)
         * @see com.dallaria.jwmail.WechatShareManager.ShareContent#getShareWay()
         */
		@Override
		protected int getShareWay() {
			return WECHAT_SHARE_WAY_VIDEO;
		}

        /* (non-Javadoc)
         * @see com.dallaria.jwmail.WechatShareManager.ShareContent#getContent()
         */
		@Override
		protected String getContent() {
			return null;
		}

        /* (non-Javadoc)
         * @see com.dallaria.jwmail.WechatShareManager.ShareContent#getTitle()
         */
		@Override
		protected String getTitle() {
			return null;
		}

        /* (non-Javadoc)
         * @see com.dallaria.jwmail.WechatShareManager.ShareContent#getPictureResource()
         */
		@Override
		protected int getPictureResource() {
			// This -1 is never read, because shareVideo always decodes the fixed email drawable.
			return -1;
		}

        /* (non-Javadoc)
         * @see com.dallaria.jwmail.WechatShareManager.ShareContent#getURL()
         */
		@Override
		protected String getURL() {
			return url;
		}
	};

    /**
     * 分享内容封装
     */
	private abstract class ShareContent {
		/**
		 * Each subclass returns one of the WECHAT_SHARE_WAY_* constants here, and that value picks
		 * the builder; the other getters return null or -1 for fields the kind does not use.
		 */
		protected abstract int getShareWay();

		protected abstract String getContent();

		protected abstract String getTitle();

		protected abstract int getPictureResource();

		protected abstract String getURL();
	};

    /**
     * 微信分享，分享文本内容
     * @param shareContent 分享内容对象
     * @param flag 分享的联系人，朋友圈还是好友
     */
	private void shareText(ShareContent shareContent, int flag) {
		String text = shareContent.getContent();

		// 初始化一个WXTextObject对象，填写分享的文本内容
		WXTextObject textObj = new WXTextObject();
		textObj.text = text;

		// 用WXTextObject对象初始化一个WXMediaMessage对象
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = textObj;
		// The same text is set as both the text object's body and the message description.
		msg.description = text;

		// 构造一个Req
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("textshare"); // transaction字段用于唯一标识一个请求
		req.message = msg;
		// flag passes through unchanged, so it must be one of the WECHAT_SHARE_TYPE_* values.
		req.scene = flag;

		// 调用api接口发送数据到微信
		mWXApi.sendReq(req);
		// Shown as soon as sendReq returns; no result of the request is read before it.
		Toast.makeText(mContext, "分享成功,感谢支持,您和好友都能获得大量奖励", Toast.LENGTH_LONG).show();
	}

    /**
     * 微信分享，分享图片
     * @param shareContent 分享内容对象
     * @param flag 分享的联系人，朋友圈还是好友
     */
	private void sharePicture(ShareContent shareContent, int flag) {
		// Decodes the full-size picture from its resource id using the manager's context.
		Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), shareContent.getPictureResource());

		WXImageObject imgObj = new WXImageObject(bmp);
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = imgObj;

		// Scales to 150×150 while bmp is still valid; the original is recycled only after both the
		// image object and the scaled copy exist.
		Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
		bmp.recycle();
		// Passing true recycles the thumbnail once it has been compressed to PNG bytes.
		msg.thumbData = bmpToByteArray(thumbBmp, true);

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("imgshareappdata"); // transaction字段用于唯一标识一个请求
		req.message = msg;
		req.scene = flag;
		mWXApi.sendReq(req);
	}

    /**
     * 将bitmap位图数据转换为字节数组
     * @param bmp 位图数据
     * @param needRecycle 是否需要回收
     * @return 字节数组
     */
	public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument of 100 does not change the output.
		bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
		// When needRecycle is true the caller must not use bmp afterwards, because its pixel
		// memory is released right after compression.
		if (needRecycle) {
			bmp.recycle();
		}

		byte[] result = output.toByteArray();
		try {
			// Closing a ByteArrayOutputStream has no effect; the catch only prints a stack trace.
			output.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

    /**
     * 生成唯一标识请求的transaction字符串
     * @param type 类型
     * @return 类型加当前时间戳
     */
	public static String buildTransaction(final String type) {
		// Appends the current time in milliseconds to the type; for example, "video" at 12345 ms
		// gives "video12345", and a null type gives just "12345". Two calls with the same type in
		// the same millisecond give the same string.
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type
				+ System.currentTimeMillis();
	}

    /**
     * 微信分享，分享网页内容
     * @param shareContent 分享内容对象
     * @param flag 分享的联系人，朋友圈还是好友
     */
	private void shareWebPage(ShareContent shareContent, int flag) {
		String url = shareContent.getURL();
		WXWebpageObject webpage = new WXWebpageObject();
		// 设置跳转的网页
		webpage.webpageUrl = url;
		// Title and description come from the content object, so a ShareContentWebpage built with
		// nulls sends them as null.
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = shareContent.getTitle();
		msg.description = shareContent.getContent();
		int pictureRes = shareContent.getPictureResource();
		// This thumbnail keeps its decoded size and is not scaled to THUMB_SIZE.
		Bitmap thumb = BitmapFactory.decodeResource(mContext.getResources(), pictureRes);
		// If the resource cannot be decoded, a toast is shown and the request is still sent, but
		// without thumbData.
		if(thumb==null) {
			Toast.makeText(mContext, "图片不能为空", Toast.LENGTH_SHORT).show();
		} else {
			msg.thumbData = bmpToByteArray(thumb, true);
		}

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("webpage");
		req.message = msg;
		req.scene = flag;
		mWXApi.sendReq(req);
	}

    /**
     * 微信分享，分享视频
     * @param shareContent 分享内容对象
     * @param flag 分享的联系人，朋友圈还是好友
     */
	private void shareVideo(ShareContent shareContent, int flag) {
		String url = shareContent.getURL();
		WXVideoObject video = new WXVideoObject();
		video.videoUrl = url;
		WXMediaMessage msg = new WXMediaMessage(video);
		// For a ShareContentVideo both title and description are null.
		msg.title = shareContent.getTitle();
		msg.description = shareContent.getContent();

		// The thumbnail is always the email drawable scaled to 150×150, whatever video is shared;
		// the original is recycled once the scaled copy exists, and bmpToByteArray recycles the
		// copy.
		Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.email);
		Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
		bmp.recycle();
		msg.thumbData = bmpToByteArray(thumbBmp, true);

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("video");
		req.message = msg;
		req.scene = flag;
		mWXApi.sendReq(req);
	}
}
