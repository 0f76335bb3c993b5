package JALDAZA;

/**
 * QuickLZ compression, level 3 (the level the printer decompresses): a header, then groups of up
 * to 31 items, each group led by a 32-bit control word whose bits say, lowest first, whether an
 * item is a literal byte or a back reference (offset, length) into the bytes before it.
 */
public class QuickLZ {
	public static final int LEVEL = 3;
	private static final int HASH_VALUES = 4096;
	private static final int POINTERS = 16;
	private static final int MIN_OFFSET = 2;
	private static final int UNCONDITIONAL_MATCHLEN = 6;
	private static final int UNCOMPRESSED_END = 4;
	private static final int CWORD_LEN = 4;
	private static final int MAX_OFFSET = 131071;

	/**
	 * The compressed block. Header byte 0 holds flags (bit 0 compressed, bit 1 long header, bits 2-3
	 * level, bit 6 always set); a 3-byte header (inputs under 216 bytes) then holds the block and
	 * source sizes in one byte each, a 9-byte header in four bytes each, low byte first. Data that
	 * does not shrink is stored as it is, with bit 0 clear.
	 */
	public static byte[] compress(byte[] source, int level) {
		if (level != LEVEL) {
			throw new IllegalArgumentException("QuickLZ level " + level + " is not supported");
		}
		int size = source.length;
		// Inputs under 216 bytes get the 3-byte header, so both sizes fit in one byte: a 215-byte
		// input stored as it is has a total of 218.
		int headerLen = size < 216 ? 3 : 9;
		// Spare room past the source size for the control words and the 9-byte minimum block.
		byte[] out = new byte[headerLen + size + 400];
		int coreLen = compressCore(source, out, headerLen);
		boolean compressed = coreLen > 0;
		if (!compressed) {
			System.arraycopy(source, 0, out, headerLen, size);
			coreLen = size;
		}
		int total = headerLen + coreLen;
		if (headerLen == 3) {
			out[0] = (byte) (compressed ? 1 : 0);
			out[1] = (byte) total;
			out[2] = (byte) size;
		} else {
			out[0] = (byte) (2 | (compressed ? 1 : 0));
			write(out, 1, total, 4);
			write(out, 5, size, 4);
		}
		// At level 3 with a 3-byte header, a compressed block starts 1 | 3<<2 | 1<<6 = 0x4D.
		out[0] |= (byte) ((level << 2) | (1 << 6));
		byte[] result = new byte[total];
		System.arraycopy(out, 0, result, 0, total);
		return result;
	}

	/** Writes the items from `start` on; returns their length, or 0 when they would not shrink. */
	private static int compressCore(byte[] src, byte[] dst, int start) {
		int last = src.length - 1;
		int lastMatchStart = last - UNCONDITIONAL_MATCHLEN - UNCOMPRESSED_END;
		int[][] offsets = new int[HASH_VALUES][POINTERS];
		int[] counters = new int[HASH_VALUES];
		int s = 0;
		int cwordPtr = start;
		int d = start + CWORD_LEN;
		// Bit 31 is a sentinel. Each item shifts the word right once, so after 31 items it reaches
		// bit 0 and the group is full.
		int cword = 1 << 31;

		while (s <= lastMatchStart) {
			if ((cword & 1) == 1) {
				// Past half the input, the block gives up if the output is not at least s/32
				// smaller. For example, at s = 1000 the output must stay within 969 bytes.
				if (s > (src.length >> 1) && d - start > s - (s >> 5)) {
					return 0;
				}
				// The shift drops the sentinel, leaving the item bits in 0-30 and bit 31 set.
				write(dst, cwordPtr, (cword >>> 1) | (1 << 31), CWORD_LEN);
				cwordPtr = d;
				d += CWORD_LEN;
				cword = 1 << 31;
			}
			// a match never takes the last UNCOMPRESSED_END bytes, which the reader expects as literals
			int remaining = Math.min(255, last - s + 1 - UNCOMPRESSED_END);
			int fetch = read3(src, s);
			int hash = hash(fetch);
			int count = counters[hash];
			int best = -1;
			int matchLen = 0;
			for (int k = 0; k < POINTERS && k < count; k++) {
				int o = offsets[hash][k];
				// A candidate must start more than MIN_OFFSET bytes back and share the same first
				// three bytes.
				if (o < s - MIN_OFFSET && read3(src, o) == fetch) {
					int m = 3;
					while (m < remaining && src[o + m] == src[s + m]) {
						m++;
					}
					// On equal length, the later candidate wins, which gives the shorter offset.
					if (m > matchLen || (m == matchLen && o > best)) {
						best = o;
						matchLen = m;
					}
				}
			}
			// Each bucket is a ring of 16 positions, and count & 15 overwrites the oldest.
			offsets[hash][count & (POINTERS - 1)] = s;
			counters[hash] = count + 1;

			// Offsets below 131071 fit the 17 bits of the 3- and 4-byte forms.
			if (matchLen >= 3 && s - best < MAX_OFFSET) {
				int offset = s - best;
				// Positions inside the match are hashed too, so later matches can point into it.
				for (int u = 1; u < matchLen; u++) {
					int h = hash(read3(src, s + u));
					offsets[h][counters[h]++ & (POINTERS - 1)] = s + u;
				}
				cword = (cword >>> 1) | (1 << 31);
				s += matchLen;
				// Tags are 00 for one byte, 01 for two, 10 for two with a length, and 11 for three
				// or four bytes. The 3-byte form stores length - 2 as at least 1 in bits 2-6,
				// while the 4-byte form leaves those bits 0. For example, length 3 at offset 10 is
				// the single byte 40.
				if (matchLen == 3 && offset <= 63) {
					dst[d++] = (byte) (offset << 2);
				} else if (matchLen == 3 && offset <= 16383) {
					write(dst, d, (offset << 2) | 1, 2);
					d += 2;
				} else if (matchLen <= 18 && offset <= 1023) {
					write(dst, d, ((matchLen - 3) << 2) | (offset << 6) | 2, 2);
					d += 2;
				} else if (matchLen <= 33) {
					write(dst, d, ((matchLen - 2) << 2) | (offset << 7) | 3, 3);
					d += 3;
				} else {
					write(dst, d, ((matchLen - 3) << 7) | (offset << 15) | 3, 4);
					d += 4;
				}
			} else {
				dst[d++] = src[s++];
				cword >>>= 1;
			}
		}
		// the last bytes are always literals
		while (s <= last) {
			if ((cword & 1) == 1) {
				write(dst, cwordPtr, (cword >>> 1) | (1 << 31), CWORD_LEN);
				cwordPtr = d;
				d += CWORD_LEN;
				cword = 1 << 31;
			}
			dst[d++] = src[s++];
			cword >>>= 1;
		}
		// This moves the first item of a part-filled group down to bit 0, as in a full group.
		while ((cword & 1) != 1) {
			cword >>>= 1;
		}
		write(dst, cwordPtr, (cword >>> 1) | (1 << 31), CWORD_LEN);
		// a block is at least 9 bytes, so a reader can always take a full header
		return Math.max(d - start, 9);
	}

	private static int hash(int fetch) {
		// Folds the 24-bit value into a 12-bit bucket index.
		return ((fetch >>> 12) ^ fetch) & (HASH_VALUES - 1);
	}

	/** Three bytes, low first; bytes past the end count as 0. */
	private static int read3(byte[] src, int at) {
		int value = 0;
		for (int i = 2; i >= 0; i--) {
			value = (value << 8) | (at + i < src.length ? src[at + i] & 0xFF : 0);
		}
		return value;
	}

	private static void write(byte[] dst, int at, int value, int bytes) {
		for (int i = 0; i < bytes; i++) {
			dst[at + i] = (byte) (value >>> (8 * i));
		}
	}
}
