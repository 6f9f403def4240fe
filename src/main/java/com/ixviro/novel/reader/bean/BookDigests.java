/*
 * Bean for a text excerpt saved from a book. It places the excerpt by chapter, position and offset
 * and also holds display data such as color type and cover address. It passes between Android
 * components as a Parcelable, exports a seven-field subset as JSON with Gson through the
 * BookDigestsJson holder, and sorts by chapter id, then position. equals and hashCode cover
 * thirteen fields and leave out modifyTime, logoUrl, remark, sortKey and bounds, so two digests
 * that differ only in those are equal.
 */
package com.ixviro.novel.reader.bean;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.Arrays;

public class BookDigests implements Comparable<BookDigests>, Parcelable {
	private long				bookId;													//书籍ID
	private long				modifyTime;												//修改时间
	private long				createTime;												//创建时间
	private String				chapterId;												//章节ID
	private String				chapterName;											//章节名
	private String				bookName;												//书名
	private String				author;													//作者
	private int					position;												//章节位置
	private int					offset;													//偏移量
	private String				content;												//正文
	private int					digestType;												//摘录类型
	private long				serverTime;												//后台的时间
	private int					colorType;												//颜色样式
	private int					status;													//状态
	private String				logoUrl;												//封面地址
	private String				remark;													//备注
	/**
	 * Left out of equals, hashCode, copyFrom and JSON; it is carried only through the Parcel.
	 */
	private Rect				bounds;


	/**
	 * Written to and read from the Parcel but left out of equals, hashCode and copyFrom.
	 */
	private long				sortKey;

	public String toJson2(){
		// Only position, offset, digestType, colorType, chapterName, bookName and logoUrl are
		// exported.
		BookDigestsJson digestsJson = new BookDigestsJson(getPosition(),getOffset(),getDigestType(),getColorType(),getChapterName(),getBookName(),getLogoUrl());
		return new Gson().toJson(digestsJson);
	}

	public void fromJson2(String json){
		// Overwrites only those seven fields and leaves the rest alone; there is no exception
		// handling here, so Gson's parse errors reach the caller.
		BookDigestsJson digestsJson = new Gson().fromJson(json,BookDigestsJson.class);
		setPosition(digestsJson.getPosition());
		setOffset(digestsJson.getOffset());
		setDigestType(digestsJson.getDigestType());
		setColorType(digestsJson.getColorType());
		setChapterName(digestsJson.getChapterName());
		setBookName(digestsJson.getBookName());
		setLogoUrl(digestsJson.getLogoUrl());
	}


	/**
	 * Gson uses these field names as the JSON keys written by toJson2 and read by fromJson2.
	 */
	private class BookDigestsJson {
		private int					position;												//章节位置
		private int					offset;													//偏移量
		private int					digestType;												//摘录类型
		private int					colorType;												//颜色样式
		private String				chapterName;											//章节名
		private String				bookName;												//书名
		private String				logoUrl;												//封面地址



		public BookDigestsJson() {
		}


		public BookDigestsJson(int position, int offset, int digestType, int colorType, String chapterName, String bookName, String logoUrl) {
			this.position = position;
			this.offset = offset;
			this.digestType = digestType;
			this.colorType = colorType;
			this.chapterName = chapterName;
			this.bookName = bookName;
			this.logoUrl = logoUrl;
		}

		public String getLogoUrl() {
			return logoUrl;
		}

		public int getDigestType() {
			return digestType;
		}

		public String getChapterName() {
			return chapterName;
		}

		public String getBookName() {
			return bookName;
		}

		public int getOffset() {
			return offset;
		}

		public int getPosition() {
			return position;
		}

		public int getColorType() {
			return colorType;
		}

		public void setLogoUrl(String logoUrl) {
			this.logoUrl = logoUrl;
		}

		public void setDigestType(int digestType) {
			this.digestType = digestType;
		}

		public void setChapterName(String chapterName) {
			this.chapterName = chapterName;
		}

		public void setBookName(String bookName) {
			this.bookName = bookName;
		}

		public void setOffset(int offset) {
			this.offset = offset;
		}

		public void setPosition(int position) {
			this.position = position;
		}

		public void setColorType(int colorType) {
			this.colorType = colorType;
		}
	}



	/**
	 * Rebuilds a digest through the Parcel constructor, which reads fields in the order
	 * writeToParcel writes them.
	 */
	public static final Creator<BookDigests> CREATOR = new Creator<BookDigests>() {
		@Override
		public BookDigests createFromParcel(Parcel in) {
			return new BookDigests(in);
		}

		@Override
		public BookDigests[] newArray(int size) {
			return new BookDigests[size];
		}
	};

	public void setChapterName(String chapterName) {
		this.chapterName = chapterName;
	}

	public void setChapterId(String chapterId) {
		this.chapterId = chapterId;
	}

	public void setBookName(String bookName) {
		this.bookName = bookName;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setServerTime(long serverTime) {
		this.serverTime = serverTime;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setBookId(long bookId) {
		this.bookId = bookId;
	}

	public void setSortKey(long sortKey) {
		this.sortKey = sortKey;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setModifyTime(long modifyTime) {
		this.modifyTime = modifyTime;
	}

	public void setColorType(int colorType) {
		this.colorType = colorType;
	}

	public void setBounds(Rect bounds) {
		this.bounds = bounds;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Unset markers: -1 for numeric ids and positions, "-1" for chapterId and empty strings for
	 * the other text fields. modifyTime, serverTime and sortKey stay 0 and bounds stays null.
	 */
	public BookDigests() {
		bookId = -1;
		position = -1;
		offset = -1;
		content = "";
		digestType = 0;
		createTime = -1;
		chapterId = "-1";
		colorType = 0;
		chapterName = "";
		bookName = "";
		author = "";
		status = -1;
		logoUrl = "";
		remark = "";
	}

	/**
	 * The int bookId is widened to long; chapterName, bookName, author and colorType keep Java
	 * defaults (null and 0).
	 */
	public BookDigests(int bookId, int position, int offset, String content, int digestType, String chapterId, long createTime, int status, String logoUrl,String remark) {
		this.bookId = bookId;
		this.position = position;
		this.offset = offset;
		this.content = content;
		this.digestType = digestType;
		this.createTime = createTime;
		this.chapterId = chapterId;
		this.status = status;
		this.logoUrl = logoUrl;
		this.remark = remark;
	}


	protected BookDigests(Parcel in) {
		// Reads must follow writeToParcel's order exactly, so a new field has to be added at the
		// same place in both.
		bookId = in.readLong();
		modifyTime = in.readLong();
		createTime = in.readLong();
		chapterId = in.readString();
		chapterName = in.readString();
		bookName = in.readString();
		author = in.readString();
		position = in.readInt();
		offset = in.readInt();
		content = in.readString();
		digestType = in.readInt();
		serverTime = in.readLong();
		colorType = in.readInt();
		status = in.readInt();
		logoUrl = in.readString();
		remark = in.readString();
		sortKey = in.readLong();
		// readParcelable gives null when a null Rect was written.
		bounds = in.readParcelable(Rect.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public int compareTo(@NonNull BookDigests o) {
		// Within one chapter, digests order by position. Different chapters order by chapter id.
		if (getChapterId().equals(o.getChapterId())){
			// Example: positions 120 and 80 in the same chapter give 40, so the first digest sorts
			// after the second.
			return getPosition()-o.getPosition();
		}
		// When the other chapterId is null this digest sorts after it; otherwise chapter ids
		// compare as strings, so "10" comes before "9".
		return o.getChapterId() == null ? 1 : getChapterId().compareTo(o.getChapterId());
	}

	public String getLogoUrl() {
		return logoUrl;
	}

	public int getDigestType() {
		return digestType;
	}

	public long getCreateTime() {
		return createTime;
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		// Requires the exact same class, so a subclass instance is never equal to a plain
		// BookDigests.
		if (getClass()!=obj.getClass())return false;
		BookDigests other = (BookDigests)obj;
		if (digestType!=other.digestType)return false;
		if (chapterId==null){
			if (other.chapterId!=null) return false;
		}else if (!chapterId.equals(other.chapterId))return false;
		if (bookName==null){
			if (other.bookName!=null) return false;
		}else if (!bookName.equals(other.bookName))return false;
		if (author==null){
			if (other.author!=null) return false;
		}else if (!author.equals(other.author))return false;
		if (createTime!=other.createTime)return false;
		if (chapterName==null){
			if (other.chapterName!=null) return false;
		}else if (!chapterName.equals(other.chapterName))return false;
		if (offset!=other.offset)return false;
		if (serverTime!=other.serverTime)return false;
		if (bookId!=other.bookId)return false;
		if (content==null){
			if (other.content!=null) return false;
		}else if (!content.equals(other.content))return false;
		if (position!=other.position)return false;
		if (colorType!=other.colorType)return false;
		if (status!=other.status)return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Hashes the same thirteen fields that equals compares; the array boxes primitives and
		// allows nulls.
		return Arrays.hashCode(new Object[]{digestType, chapterId, bookName, author, createTime, chapterName,
				offset, serverTime, bookId, content, position, colorType, status});
	}

	public String getChapterName() {
		return chapterName;
	}

	public String getChapterId() {
		return chapterId;
	}

	public String getBookName() {
		return bookName;
	}

	public String getAuthor() {
		return author;
	}

	public int getOffset() {
		return offset;
	}

	public long getServerTime() {
		return serverTime;
	}

	public int getStatus() {
		return status;
	}

	public long getBookId() {
		return bookId;
	}

	/**
	 * Returns the long field boxed as a Long.
	 */
	public Long getSortKey() {
		return sortKey;
	}

	public String getContent() {
		return content;
	}

	public int getPosition() {
		return position;
	}

	public long getModifyTime() {
		return modifyTime;
	}

	public int getColorType() {
		return colorType;
	}

	public Rect getBounds() {
		return bounds;
	}

	public boolean isPositionChanged(int chapPos, int offset){
		// True when either the chapter position or the offset differs.
		return this.position != chapPos || this.offset != offset;
	}

	public void copyFrom(BookDigests digest) {
		// A null source leaves this digest unchanged; modifyTime, sortKey and bounds are never
		// copied.
		if (digest == null) {
			return;
		}
		this.bookId = digest.bookId;
		this.createTime = digest.createTime;
		this.chapterId = digest.chapterId;
		this.chapterName = digest.chapterName;
		this.bookName = digest.bookName;
		this.author = digest.author;
		this.position = digest.position;
		this.offset = digest.offset;
		this.content = digest.content;
		this.digestType = digest.digestType;
		this.serverTime = digest.serverTime;
		this.colorType = digest.colorType;
		this.status = digest.status;
		this.logoUrl = digest.logoUrl;
		this.remark = digest.remark;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order here must mirror the Parcel constructor.
		dest.writeLong(bookId);
		dest.writeLong(modifyTime);
		dest.writeLong(createTime);
		dest.writeString(chapterId);
		dest.writeString(chapterName);
		dest.writeString(bookName);
		dest.writeString(author);
		dest.writeInt(position);
		dest.writeInt(offset);
		dest.writeString(content);
		dest.writeInt(digestType);
		dest.writeLong(serverTime);
		dest.writeInt(colorType);
		dest.writeInt(status);
		dest.writeString(logoUrl);
		dest.writeString(remark);
		dest.writeLong(sortKey);
		dest.writeParcelable(bounds,flags);
	}



	public String getRemark() {
		return remark;
	}

	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}

	public void setDigestType(int digestType) {
		this.digestType = digestType;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

}
