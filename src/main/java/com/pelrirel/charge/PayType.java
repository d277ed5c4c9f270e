/*
 * Defines payment-type codes and the six item IDs, and maps each ID to the index that Charge uses
 * for its per-item tables.
 */
package com.pelrirel.charge;

public class PayType {
	public static final int TYPE_SMS_PAY = 0;
	public static final int TYPE_ALI_PAY = 1;
	public static final int TYPE_UPMP_PAY = 2;
	public static final int TYPE_WECHAT_PAY = 3;


	public static Object callback;
	public static String DIAMOND_48 = "000";
	public static String DIAMOND_130 = "001";
	public static String DIAMOND_280 = "002";
	public static String DIAMOND_450 = "003";
	public static String HERO_BAG = "004";
	public static String NEWPLAYER_BAG = "005";
	/**
	 * Maps "000" to "005" onto 0 through 5. Any other non-null ID also returns 0 and is treated as
	 * DIAMOND_48, while a null ID throws from equals.
	 */
	public  static int getGoodNum(String good_id){
		int good_num=0;
		if(good_id.equals(DIAMOND_48)){
			good_num=0;
		}else if(good_id.equals(DIAMOND_130)){
			good_num=1;
		}else if(good_id.equals(DIAMOND_280)){
			good_num=2;
		}else if(good_id.equals(DIAMOND_450)){
			good_num=3;
		}else if(good_id.equals(HERO_BAG)){
			good_num=4;
		}else if(good_id.equals(NEWPLAYER_BAG)){
			good_num=5;
		}
		return good_num;
	}
	
}
