package weldevex.storagenetwork.legacy.core;

/** Free of host types: S is the host's stack. */
public final class Transfers {
	public interface Slots<S> {
		int[] slots();
		S get(int slot);
		void set(int slot, S stack);
		boolean accepts(int slot, S stack);
		int limit(int slot);
	}

	public interface Rules<S> {
		boolean same(S a, S b);
		boolean empty(S stack);
		S copy(S stack, int count);
		int count(S stack);
		int max(S stack);
	}

	/** Tops up matching stacks before empty slots are used; returns the rest, or null. */
	public static <S> S insert(Slots<S> target, S stack, boolean simulate, Rules<S> rules) {
		if (rules.empty(stack)) return null;
		int left = rules.count(stack);
		for (int pass = 0; pass < 2; pass++) for (int slot : target.slots()) {
			S in = target.get(slot);
			int moved = Math.min(left, Math.min(target.limit(slot), rules.max(stack)) - rules.count(in));
			if (moved <= 0 || (pass == 0) == rules.empty(in) || pass == 0 && !rules.same(in, stack) || !target.accepts(slot, stack)) continue;
			if (!simulate) target.set(slot, rules.copy(stack, rules.count(in) + moved));
			left -= moved;
		}
		return rules.copy(stack, left);
	}
}
