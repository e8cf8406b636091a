/*
 * Two searches over c21 node chains. findFocusState first follows the X chain of a Wv0, taking bh0
 * delegates whose Z bits include 0x400, then walks the attached child tree below X. It returns the
 * first vw0 state with ordinal 0, 1 or 2, or tw0.Inactive. visitAncestors moves up through hR0
 * layout nodes via s(), and for 0x1000 nodes passes each reachable Wv0's findFocusState result to
 * its P.
 */
package unnamed;

public abstract class NodeTraversal
{
	// Looks through the node's delegates, then its children, for the first focus target state.
	public static final tw0 findFocusState(final Wv0 wv0) {
		final c21 self = (c21) wv0;
		c21 node = self.X;
		p41 stack = null;
		while (true) {
			int count = 0;
			if (node == null) {
				break;
			}
			if (node instanceof vw0) {
				final tw0 state = ((vw0) node).F0();
				final int ordinal = state.ordinal();
				if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
					return state;
				}
			}
			else if ((node.Z & 0x400) != 0x0 && node instanceof bh0) {
				// A single matching delegate is followed in place. From the second match on, the
				// current node and each further match go to p41.b and node becomes null, so they
				// come back later through bz2.b.
				for (c21 delegate = ((bh0) node).l0; delegate != null; delegate = delegate.c0) {
					if ((delegate.Z & 0x400) != 0x0) {
						if (++count == 1) {
							node = delegate;
						}
						else {
							if (stack == null) {
								stack = new p41(new c21[16]);
							}
							if (node != null) {
								stack.b(node);
								node = null;
							}
							stack.b(delegate);
						}
					}
				}
				// continue skips bz2.b, so the one delegate just chosen is examined next; with
				// zero or several matches the next node comes from bz2.b, and a null ends the
				// loop.
				if (count == 1) {
					continue;
				}
			}
			node = bz2.b(stack);
		}
		final c21 root = self.X;
		// The child walk requires X to be attached (j0 true) and throws otherwise.
		if (!root.j0) {
			throw new IllegalStateException("visitChildren called on an unattached node");
		}
		final p41 branches = new p41(new c21[16]);
		final c21 child = root.c0;
		if (child == null) {
			bz2.a(branches, root);
		}
		else {
			branches.b(child);
		}
		while (branches.n()) {
			c21 branch = (c21) branches.p(branches.Z - 1);
			// a0 is tested here, not Z: a branch whose a0 lacks 0x400 goes to bz2.a instead of
			// being searched.
			if ((branch.a0 & 0x400) == 0x0) {
				bz2.a(branches, branch);
				continue;
			}
			// Only the first sibling in the c0 chain with Z bit 0x400 is explored; break then
			// takes the next entry from branches.
			for (; branch != null; branch = branch.c0) {
				if ((branch.Z & 0x400) != 0x0) {
					p41 nested = null;
					while (branch != null) {
						if (branch instanceof vw0) {
							final tw0 state = ((vw0) branch).F0();
							final int ordinal = state.ordinal();
							if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
								return state;
							}
						}
						else if ((branch.Z & 0x400) != 0x0 && branch instanceof bh0) {
							c21 delegate = ((bh0) branch).l0;
							int count = 0;
							for (; delegate != null; delegate = delegate.c0) {
								if ((delegate.Z & 0x400) != 0x0) {
									if (++count == 1) {
										branch = delegate;
									}
									else {
										if (nested == null) {
											nested = new p41(new c21[16]);
										}
										if (branch != null) {
											nested.b(branch);
											branch = null;
										}
										nested.b(delegate);
									}
								}
							}
							if (count == 1) {
								continue;
							}
						}
						branch = bz2.b(nested);
					}
					break;
				}
			}
		}
		return tw0.Inactive;
	}
	
	public static final void visitAncestors(final vw0 vw0) {
		final c21 self = vw0.X;
		if (!self.j0) {
			throw new IllegalStateException("visitAncestors called on an unattached node");
		}

		hR0 layoutNode = bz2.f(vw0);
		c21 node = self;
		while (layoutNode != null) {
			// Layout nodes whose head's a0 lacks both the 0x400 and 0x1000 bits are skipped
			// without walking their b0 chain.
			if ((((c21) layoutNode.u0.f).a0 & 0x1400) != 0x0) {
				for (; node != null; node = node.b0) {
					final int kinds = node.Z;
					if ((kinds & 0x1400) != 0x0) {
						// Stop at the next focus target above this one.
						if (node != self && (kinds & 0x400) != 0x0) {
							return;
						}
						if ((kinds & 0x1000) != 0x0) {
							c21 current = node;
							p41 stack = null;
							while (current != null) {
								if (current instanceof Wv0) {
									final Wv0 wv0 = (Wv0) current;
									wv0.P(findFocusState(wv0));
								}
								else if ((current.Z & 0x1000) != 0x0 && current instanceof bh0) {
									c21 delegate = ((bh0) current).l0;
									int count = 0;
									for (; delegate != null; delegate = delegate.c0) {
										if ((delegate.Z & 0x1000) != 0x0) {
											if (++count == 1) {
												current = delegate;
											}
											else {
												if (stack == null) {
													stack = new p41(new c21[16]);
												}
												if (current != null) {
													stack.b(current);
													current = null;
												}
												stack.b(delegate);
											}
										}
									}
									if (count == 1) {
										continue;
									}
								}
								current = bz2.b(stack);
							}
						}
					}
				}
			}
			// The walk restarts at the next layout node's u0.e; with no next layout node, node is
			// nulled and the loop ends.
			layoutNode = layoutNode.s();
			if (layoutNode != null) {
				final Wl nodes = layoutNode.u0;
				if (nodes != null) {
					node = (nO1) nodes.e;
					continue;
				}
			}
			node = null;
		}
	}
}
