/*
 * Runnable that resets the owning flow's progress dialog, creating one only when keepOpen is set.
 */
package app.ui;

final class TicketFlow$5 implements Runnable {
   private TicketFlow flow;

   TicketFlow$5(TicketFlow owner) {
      flow = owner;
   }

   @Override
   public final void run() {
      TicketFlow current = this.flow;
      boolean keep = this.flow.keepOpen;
      current.showProgress(keep);
   }
}
