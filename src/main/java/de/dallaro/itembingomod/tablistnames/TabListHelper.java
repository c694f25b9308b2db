/*
 * Colours players' names in the tab list by sending display-name update packets straight to
 * clients. A UUID-to-colour map is the shared state. setDisplayName and resetDisplayNames change
 * it and then push updates, while the two update methods read it. Those update methods send one
 * packet for each pair of renamed player and receiver, and a null colour puts a null display name
 * in the packet.
 */
package de.dallaro.itembingomod.tablistnames;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketPlayerListItem;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class TabListHelper {
    /**
     * Entries are never removed; a reset stores null for each UUID, which sendNameChangePacket
     * treats the same as a missing entry.
     */
    private static final HashMap<UUID, TextFormatting> playerNameColorMap = new HashMap<>();

    public static void setDisplayName(EntityPlayer player, TextFormatting color) {
        playerNameColorMap.put(player.func_110124_au(), color);
        updateOneNameForAllPlayers(player);
    }

    /**
     * Example: with two coloured players and three online, both map values become null, and each
     * of the three online names is sent to all three players, nine packets in total.
     */
    public static void resetDisplayNames() {
        for(UUID uuid : playerNameColorMap.keySet()) {
            playerNameColorMap.put(uuid, null);
        }
        for(EntityPlayerMP onlinePlayer : FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v()) {
            updateOneNameForAllPlayers(onlinePlayer);
        }
    }

    public static void updateOneNameForAllPlayers(EntityPlayer toChange) {
        for(EntityPlayerMP onlinePlayer : FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v()) {
            // The receivers include toChange itself, so the player also sees their own updated
            // name.
            sendNameChangePacket(toChange, onlinePlayer, playerNameColorMap.get(toChange.func_110124_au()));
        }
    }

    public static void updateAllNamesForReceiver(EntityPlayer receiver) {
        for(EntityPlayerMP onlinePlayer : FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v()) {
            // Mirror of updateOneNameForAllPlayers: every online player's name, including the
            // receiver's own, goes to this one receiver.
            sendNameChangePacket(onlinePlayer, receiver, playerNameColorMap.get(onlinePlayer.func_110124_au()));
        }
    }

    private static void sendNameChangePacket(EntityPlayer playerToChange, EntityPlayer changeReceiver, TextFormatting color) {
        EntityPlayerMP ptc = (EntityPlayerMP) playerToChange;
        // The plain name is built first, then styled with the colour or discarded when the colour
        // is null.
        ITextComponent newName = new TextComponentString(playerToChange.func_70005_c_());
        if (color == null) {
            newName = null;
        } else {
            newName.func_150255_a(new Style().func_150238_a(color));
        }
        SPacketPlayerListItem packetList = new SPacketPlayerListItem(
                SPacketPlayerListItem.Action.UPDATE_DISPLAY_NAME);
        // AddPlayerData is an inner class, so it is created through the packet instance; its first
        // three arguments are copied from the player being renamed, and only the display name is
        // new.
        SPacketPlayerListItem.AddPlayerData data = packetList.new AddPlayerData(
                ptc.func_146103_bH(),
                ptc.field_71138_i,
                ptc.field_71134_c.func_73081_b(),
                newName
        );
        // The entry is added through the list reference returned by getEntries, so the packet sent
        // next carries it.
        getEntries(packetList).add(data);
        ((EntityPlayerMP) changeReceiver).field_71135_a.func_147359_a(packetList);
    }

    // The packet's entry list is private, so it is read via reflection
    private static List<SPacketPlayerListItem.AddPlayerData> getEntries(SPacketPlayerListItem packet) {
        // Field.get returns the packet's own list, not a copy, which is why adding to it changes
        // the packet; null is returned if the field is missing or unreadable.
        try {
            Field entries = SPacketPlayerListItem.class.getDeclaredField("field_179769_b");
            entries.setAccessible(true);
            //noinspection unchecked
            return (List<SPacketPlayerListItem.AddPlayerData>) entries.get(packet);
        } catch (IllegalAccessException | NoSuchFieldException e) {
            e.printStackTrace();
        }
        return null;
    }
}
