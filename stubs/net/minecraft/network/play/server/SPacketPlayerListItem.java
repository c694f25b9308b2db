// Stand-in for Minecraft's class SPacketPlayerListItem: tab-list entries of players.
package net.minecraft.network.play.server;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.Packet;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;

public class SPacketPlayerListItem implements Packet {
    private final Action action;
    private final List<AddPlayerData> field_179769_b = new ArrayList<>();

    public SPacketPlayerListItem(Action action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return "tab list " + action + " " + field_179769_b;
    }

    public enum Action {
        /**
         * Only this action exists here; the game's enum also has add, game mode, latency and
         * remove actions.
         */
        UPDATE_DISPLAY_NAME
    }

    public class AddPlayerData {
        private final GameProfile profile;
        private final int ping;
        private final GameType gameMode;
        private final ITextComponent displayName;

        public AddPlayerData(GameProfile profile, int ping, GameType gameMode, ITextComponent displayName) {
            this.profile = profile;
            this.ping = ping;
            this.gameMode = gameMode;
            this.displayName = displayName;
        }

        @Override
        public String toString() {
            return profile.getName() + "=" + displayName;
        }
    }
}
