/*
 * Holds a purchase record read from JSON, where every field may be null, and turns it into the
 * domain Purchase2 through toPurchase. The nested PurchaseJsonSerializer reads fields by index 0
 * to 14, in the order the descriptor registers their JSON keys, and records in a bit mask which
 * indices arrived. It then passes the mask and values to the mask constructor, which nulls each
 * field whose bit is clear. Writing emits fields in the same index order, and Companion hands out
 * the single serializer instance.
 */
package purchase3;

import fg.o_2;

import kotlinx.serialization.UnknownFieldException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kg.h0_2;
import kg.l1_2;
import kg.y_2;
import kg.z0_2;

import kotlin.NoWhenBranchMatchedException;

import lg.q_2;

import payment.network.request.SerializationHelper;

import purchase.Purchase2;

import products.json.ProductType2;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class PurchaseJson {
	public static final Companion Companion;
	public final String applicationCode;
	public final String purchaseId;
	public final String productId;
	public final ProductType2 productType;
	public final String invoiceId;
	public final String description;
	public final String language;
	/**
	 * Kept as raw text; toPurchase parses it with the pattern there, so a value not in that shape
	 * makes toPurchase throw ParseException.
	 */
	public final String purchaseTime;
	public final String orderId;
	/**
	 * Filled from the JSON key visual_amount, not from amount, which is the separate integer field
	 * below.
	 */
	public final String amountLabel;
	public final Integer amount;
	public final String currency;
	public final Integer quantity;
	/**
	 * This is the same-package enum with its own serializer; toPurchase maps it by constant name
	 * onto purchase.PurchaseState2.
	 */
	public final PurchaseState2 purchaseState;
	public final String developerPayload;

	public final Purchase2 toPurchase() throws ParseException {
		SimpleDateFormat dateFormat;
		if (this.purchaseTime != null) {
			Locale us = Locale.US;
			// Locale.US keeps parsing independent of the device's default locale; the text must
			// match the pattern, including milliseconds and a numeric zone offset such as +0300,
			// or parse throws.
			dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", us);
		} else {
			dateFormat = null;
		}
		purchase.PurchaseState2 state;
		if (this.purchaseState != null) {
			// Each constant maps to the same-named domain constant; a constant reaching this
			// switch without a case falls to default and throws.
			switch (this.purchaseState) {
				case CREATED:
					state = purchase.PurchaseState2.CREATED;
					break;
				case INVOICE_CREATED:
					state = purchase.PurchaseState2.INVOICE_CREATED;
					break;
				case CONFIRMED:
					state = purchase.PurchaseState2.CONFIRMED;
					break;
				case PAID:
					state = purchase.PurchaseState2.PAID;
					break;
				case CANCELLED:
					state = purchase.PurchaseState2.CANCELLED;
					break;
				case CONSUMED:
					state = purchase.PurchaseState2.CONSUMED;
					break;
				case CLOSED:
					state = purchase.PurchaseState2.CLOSED;
					break;
				case TERMINATED:
					state = purchase.PurchaseState2.TERMINATED;
					break;
				default:
					throw new NoWhenBranchMatchedException();
			}
		} else {
			state = null;
		}
		// The date parse happens while the arguments are evaluated, so a malformed purchaseTime
		// throws ParseException out of toPurchase before any Purchase2 is built.
		return new Purchase2(this.applicationCode, this.purchaseId, this.productId != null ? this.productId : "", this.productType != null ? this.productType.toDomain() : null, this.invoiceId, this.description, this.language, dateFormat != null ? dateFormat.parse(this.purchaseTime) : null, this.orderId, this.amountLabel, this.amount, this.currency, this.quantity, state, this.developerPayload);
	}

	/**
	 * Lists all fifteen fields in declaration order, printing null for absent ones.
	 */
	public final String toString() {
		StringBuilder sb = new StringBuilder("PurchaseJson(applicationCode=");
		sb.append(this.applicationCode);
		sb.append(", purchaseId=");
		sb.append(this.purchaseId);
		sb.append(", productId=");
		sb.append(this.productId);
		sb.append(", productType=");
		sb.append(this.productType);
		sb.append(", invoiceId=");
		sb.append(this.invoiceId);
		sb.append(", description=");
		sb.append(this.description);
		sb.append(", language=");
		sb.append(this.language);
		sb.append(", purchaseTime=");
		sb.append(this.purchaseTime);
		sb.append(", orderId=");
		sb.append(this.orderId);
		sb.append(", amountLabel=");
		sb.append(this.amountLabel);
		sb.append(", amount=");
		sb.append(this.amount);
		sb.append(", currency=");
		sb.append(this.currency);
		sb.append(", quantity=");
		sb.append(this.quantity);
		sb.append(", purchaseState=");
		sb.append(this.purchaseState);
		sb.append(", developerPayload=");
		return androidx.renderscript.a_2.b(sb, this.developerPayload, ')');
	}

	/**
	 * All fields null, the same result as decoding an empty JSON object, where the mask stays 0.
	 */
	public PurchaseJson() {
		this.applicationCode = null;
		this.purchaseId = null;
		this.productId = null;
		this.productType = null;
		this.invoiceId = null;
		this.description = null;
		this.language = null;
		this.purchaseTime = null;
		this.orderId = null;
		this.amountLabel = null;
		this.amount = null;
		this.currency = null;
		this.quantity = null;
		this.purchaseState = null;
		this.developerPayload = null;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PurchaseJson)) {
			return false;
		}
		PurchaseJson purchaseJson = (PurchaseJson) obj;
		// Enum fields compare by identity, the rest through Intrinsics.areEqual so two nulls count
		// as equal; hashCode uses the same fifteen fields, so equal objects hash alike.
		return Intrinsics.areEqual(this.applicationCode, purchaseJson.applicationCode) && Intrinsics.areEqual(this.purchaseId, purchaseJson.purchaseId) && Intrinsics.areEqual(this.productId, purchaseJson.productId) && this.productType == purchaseJson.productType && Intrinsics.areEqual(this.invoiceId, purchaseJson.invoiceId) && Intrinsics.areEqual(this.description, purchaseJson.description) && Intrinsics.areEqual(this.language, purchaseJson.language) && Intrinsics.areEqual(this.purchaseTime, purchaseJson.purchaseTime) && Intrinsics.areEqual(this.orderId, purchaseJson.orderId) && Intrinsics.areEqual(this.amountLabel, purchaseJson.amountLabel) && Intrinsics.areEqual(this.amount, purchaseJson.amount) && Intrinsics.areEqual(this.currency, purchaseJson.currency) && Intrinsics.areEqual(this.quantity, purchaseJson.quantity) && this.purchaseState == purchaseJson.purchaseState && Intrinsics.areEqual(this.developerPayload, purchaseJson.developerPayload);
	}

	/**
	 * Chains field hashes by adding and multiplying by 31, with null contributing 0, and adds the
	 * last field without a final multiply. With only developerPayload set to "a", every earlier
	 * term is 0, so the result is "a".hashCode(), which is 97.
	 */
	public final int hashCode() {
		String applicationCode = this.applicationCode;
		int payloadHash = 0;
		int result = (applicationCode == null ? 0 : applicationCode.hashCode()) * 31;
		String purchaseId = this.purchaseId;
		result = (result + (purchaseId == null ? 0 : purchaseId.hashCode())) * 31;
		String productId = this.productId;
		result = (result + (productId == null ? 0 : productId.hashCode())) * 31;
		ProductType2 productType = this.productType;
		result = (result + (productType == null ? 0 : productType.hashCode())) * 31;
		String invoiceId = this.invoiceId;
		result = (result + (invoiceId == null ? 0 : invoiceId.hashCode())) * 31;
		String description = this.description;
		result = (result + (description == null ? 0 : description.hashCode())) * 31;
		String language = this.language;
		result = (result + (language == null ? 0 : language.hashCode())) * 31;
		String purchaseTime = this.purchaseTime;
		result = (result + (purchaseTime == null ? 0 : purchaseTime.hashCode())) * 31;
		String orderId = this.orderId;
		result = (result + (orderId == null ? 0 : orderId.hashCode())) * 31;
		String amountLabel = this.amountLabel;
		result = (result + (amountLabel == null ? 0 : amountLabel.hashCode())) * 31;
		Integer amount = this.amount;
		result = (result + (amount == null ? 0 : amount.hashCode())) * 31;
		String currency = this.currency;
		result = (result + (currency == null ? 0 : currency.hashCode())) * 31;
		Integer quantity = this.quantity;
		result = (result + (quantity == null ? 0 : quantity.hashCode())) * 31;
		PurchaseState2 purchaseState = this.purchaseState;
		result = (result + (purchaseState == null ? 0 : purchaseState.hashCode())) * 31;
		String developerPayload = this.developerPayload;
		if (developerPayload != null) {
			payloadHash = developerPayload.hashCode();
		}
		return result + payloadHash;
	}

	public static final class Companion {
		/**
		 * Always returns the shared PurchaseJsonSerializer.INSTANCE, so every lookup gets the one
		 * descriptor built in its static block.
		 */
		public final hg.b_2<PurchaseJson> serializer() {
			return PurchaseJsonSerializer.INSTANCE;
		}
	}

	/**
	 * Reads and writes PurchaseJson field by field using the indices registered in descriptor; b,
	 * d, e and the mask constructor must all keep the same index-to-field mapping.
	 */
	public static final class PurchaseJsonSerializer implements y_2 {
		public static final PurchaseJsonSerializer INSTANCE;
		public static final z0_2 descriptor;

		static {
			PurchaseJsonSerializer purchaseJsonSerializer = new PurchaseJsonSerializer();
			INSTANCE = purchaseJsonSerializer;
			// The descriptor is built with the singleton and an element count of 15, which must
			// match the fifteen keys registered below and the indices used in b and e.
			z0_2 desc = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.purchases.PurchaseJson", purchaseJsonSerializer, 15);
			// Registration order fixes the indices: application_code is 0 and developer_payload is
			// 14, and index i owns mask bit 1 << i in b and in the mask constructor.
			desc.l("application_code", true);
			desc.l("purchase_id", true);
			desc.l("product_id", true);
			desc.l("product_type", true);
			desc.l("invoice_id", true);
			desc.l("description", true);
			desc.l("language", true);
			desc.l("purchase_time", true);
			desc.l("order_id", true);
			// The key visual_amount lands at index 9, which fills the amountLabel field.
			desc.l("visual_amount", true);
			desc.l("amount", true);
			desc.l("currency", true);
			desc.l("quantity", true);
			desc.l("purchase_state", true);
			desc.l("developer_payload", true);
			descriptor = desc;
		}

		@Override
		public final hg.b_2<?>[] d() {
			// One entry per index in registration order: string fields use l1_2.a, amount and
			// quantity use h0_2.a, and the two enum fields use their own serializers, each wrapped
			// by o_2.k.
			return new hg.b_2[]{o_2.k(l1_2.a), o_2.k(l1_2.a), o_2.k(l1_2.a), o_2.k(ProductType2.ProductTypeSerializer.INSTANCE), o_2.k(l1_2.a), o_2.k(l1_2.a), o_2.k(l1_2.a), o_2.k(l1_2.a), o_2.k(l1_2.a), o_2.k(l1_2.a), o_2.k(h0_2.a), o_2.k(l1_2.a), o_2.k(h0_2.a), o_2.k(PurchaseState2.PurchaseStateSerializer.INSTANCE), o_2.k(l1_2.a)};
		}

		@Override
		public final Object b(jg.c_2 decoder) {
			z0_2 desc = descriptor;
			jg.a_2 input = decoder.c(desc);
			input.w();
			boolean reading = true;
			int mask = 0;
			Object applicationCode = null;
			Object purchaseId = null;
			Object productId = null;
			Object productType = null;
			Object invoiceId = null;
			Object description = null;
			Object language = null;
			Object purchaseTime = null;
			Object orderId = null;
			Object amountLabel = null;
			Object amount = null;
			Object currency = null;
			Object quantity = null;
			Object purchaseState = null;
			Object developerPayload = null;
			while (reading) {
				int index = input.h(desc);
				switch (index) {
					case -1:
						reading = false;
						break;
					case 0:
						// The current value is passed back in; if a key repeats, the later result
						// replaces the variable and the mask bit is simply set again.
						applicationCode = input.s(desc, 0, l1_2.a, applicationCode);
						mask |= 1;
						break;
					case 1:
						purchaseId = input.s(desc, 1, l1_2.a, purchaseId);
						mask |= 2;
						break;
					case 2:
						productId = input.s(desc, 2, l1_2.a, productId);
						mask |= 4;
						break;
					case 3:
						productType = input.s(desc, 3, ProductType2.ProductTypeSerializer.INSTANCE, productType);
						mask |= 8;
						break;
					case 4:
						invoiceId = input.s(desc, 4, l1_2.a, invoiceId);
						mask |= 16;
						break;
					case 5:
						description = input.s(desc, 5, l1_2.a, description);
						mask |= 32;
						break;
					case 6:
						language = input.s(desc, 6, l1_2.a, language);
						mask |= 64;
						break;
					case 7:
						purchaseTime = input.s(desc, 7, l1_2.a, purchaseTime);
						mask |= 128;
						break;
					case 8:
						orderId = input.s(desc, 8, l1_2.a, orderId);
						mask |= 256;
						break;
					case 9:
						amountLabel = input.s(desc, 9, l1_2.a, amountLabel);
						mask |= 512;
						break;
					case 10:
						amount = input.s(desc, 10, h0_2.a, amount);
						mask |= 1024;
						break;
					case 11:
						currency = input.s(desc, 11, l1_2.a, currency);
						mask |= 2048;
						break;
					case 12:
						quantity = input.s(desc, 12, h0_2.a, quantity);
						mask |= 4096;
						break;
					case 13:
						purchaseState = input.s(desc, 13, PurchaseState2.PurchaseStateSerializer.INSTANCE, purchaseState);
						mask |= 8192;
						break;
					case 14:
						developerPayload = input.s(desc, 14, l1_2.a, developerPayload);
						mask |= 16384;
						break;
					default:
						throw new UnknownFieldException(index);
				}
			}
			input.b(desc);
			// The casts are unchecked, so the serializer used for each index in the loop must
			// produce the type of the field at that position.
			return new PurchaseJson(mask, (String) applicationCode, (String) purchaseId, (String) productId, (ProductType2) productType, (String) invoiceId, (String) description, (String) language, (String) purchaseTime, (String) orderId, (String) amountLabel, (Integer) amount, (String) currency, (Integer) quantity, (PurchaseState2) purchaseState, (String) developerPayload);
		}

		@Override
		public final void c() {
			y_2.a_2.a(this);
		}

		@Override
		public final ig.e_2 a() {
			return descriptor;
		}

		@Override
		public final void e(jg.d_2 encoder, Object obj) {
			PurchaseJson value = (PurchaseJson) obj;
			z0_2 desc = descriptor;
			q_2 output = encoder.c(desc);
			// Only the first field asks SerializationHelper.shouldEncodeDefault; the remaining
			// fourteen ask output.F with the same descriptor.
			if (SerializationHelper.shouldEncodeDefault("output", output, "serialDesc", desc, desc) || value.applicationCode != null) {
				output.t(desc, 0, l1_2.a, value.applicationCode);
			}
			if (output.F(desc) || value.purchaseId != null) {
				output.t(desc, 1, l1_2.a, value.purchaseId);
			}
			if (output.F(desc) || value.productId != null) {
				output.t(desc, 2, l1_2.a, value.productId);
			}
			if (output.F(desc) || value.productType != null) {
				output.t(desc, 3, ProductType2.ProductTypeSerializer.INSTANCE, value.productType);
			}
			if (output.F(desc) || value.invoiceId != null) {
				output.t(desc, 4, l1_2.a, value.invoiceId);
			}
			if (output.F(desc) || value.description != null) {
				output.t(desc, 5, l1_2.a, value.description);
			}
			if (output.F(desc) || value.language != null) {
				output.t(desc, 6, l1_2.a, value.language);
			}
			if (output.F(desc) || value.purchaseTime != null) {
				output.t(desc, 7, l1_2.a, value.purchaseTime);
			}
			if (output.F(desc) || value.orderId != null) {
				output.t(desc, 8, l1_2.a, value.orderId);
			}
			if (output.F(desc) || value.amountLabel != null) {
				output.t(desc, 9, l1_2.a, value.amountLabel);
			}
			if (output.F(desc) || value.amount != null) {
				output.t(desc, 10, h0_2.a, value.amount);
			}
			if (output.F(desc) || value.currency != null) {
				output.t(desc, 11, l1_2.a, value.currency);
			}
			if (output.F(desc) || value.quantity != null) {
				output.t(desc, 12, h0_2.a, value.quantity);
			}
			if (output.F(desc) || value.purchaseState != null) {
				output.t(desc, 13, PurchaseState2.PurchaseStateSerializer.INSTANCE, value.purchaseState);
			}
			if (output.F(desc) || value.developerPayload != null) {
				output.t(desc, 14, l1_2.a, value.developerPayload);
			}
			output.b(desc);
		}
	}

	static {
		Companion = new Companion();
	}

	/**
	 * Target of b: for each bit i of mask that is clear, field i is set to null whatever argument
	 * was passed, and when the bit is set the argument is kept. Passing mask 0 gives the same
	 * object as the no-argument constructor.
	 */
	public PurchaseJson(int mask, String applicationCode, String purchaseId, String productId, ProductType2 productType, String invoiceId, String description, String language, String purchaseTime, String orderId, String amountLabel, Integer amount, String currency, Integer quantity, PurchaseState2 purchaseState, String developerPayload) {
		if ((mask & 0) != 0) {
			kotlinx.coroutines.internal.h_2.p(mask, 0, PurchaseJsonSerializer.descriptor);
			throw null;
		}
		if ((mask & 1) == 0) {
			this.applicationCode = null;
		} else {
			this.applicationCode = applicationCode;
		}
		if ((mask & 2) == 0) {
			this.purchaseId = null;
		} else {
			this.purchaseId = purchaseId;
		}
		if ((mask & 4) == 0) {
			this.productId = null;
		} else {
			this.productId = productId;
		}
		if ((mask & 8) == 0) {
			this.productType = null;
		} else {
			this.productType = productType;
		}
		if ((mask & 16) == 0) {
			this.invoiceId = null;
		} else {
			this.invoiceId = invoiceId;
		}
		if ((mask & 32) == 0) {
			this.description = null;
		} else {
			this.description = description;
		}
		if ((mask & 64) == 0) {
			this.language = null;
		} else {
			this.language = language;
		}
		if ((mask & 128) == 0) {
			this.purchaseTime = null;
		} else {
			this.purchaseTime = purchaseTime;
		}
		if ((mask & 256) == 0) {
			this.orderId = null;
		} else {
			this.orderId = orderId;
		}
		if ((mask & 512) == 0) {
			this.amountLabel = null;
		} else {
			this.amountLabel = amountLabel;
		}
		if ((mask & 1024) == 0) {
			this.amount = null;
		} else {
			this.amount = amount;
		}
		if ((mask & 2048) == 0) {
			this.currency = null;
		} else {
			this.currency = currency;
		}
		if ((mask & 4096) == 0) {
			this.quantity = null;
		} else {
			this.quantity = quantity;
		}
		if ((mask & 8192) == 0) {
			this.purchaseState = null;
		} else {
			this.purchaseState = purchaseState;
		}
		if ((mask & 16384) == 0) {
			this.developerPayload = null;
		} else {
			this.developerPayload = developerPayload;
		}
	}
}
